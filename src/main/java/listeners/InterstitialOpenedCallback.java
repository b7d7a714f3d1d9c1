/*
 * Open callback for the interstitial that writes one debug line, tagged with the host activity's
 * simple class name.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.appnext.ads.interstitial.OnAdOpened;

/**
 * Logs that the interstitial of StartActivity and ResultActivity was opened.
 */
public class InterstitialOpenedCallback implements OnAdOpened {

    /**
     * Held only to name the log tag.
     */
    private final Activity activity;

    public InterstitialOpenedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
        Log.d(activity.getClass().getSimpleName(), "Interstitial opened");
    }
}

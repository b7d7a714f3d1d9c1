/*
 * Close callback for the interstitial that only writes a debug line, tagged with the host
 * activity's simple class name.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.appnext.ads.interstitial.OnAdClosed;

/**
 * Logs that the interstitial of StartActivity and ResultActivity was closed.
 */
public class InterstitialClosedCallback implements OnAdClosed {

    /**
     * Held only to name the log tag.
     */
    private final Activity activity;

    public InterstitialClosedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Log.d(activity.getClass().getSimpleName(), "Interstitial closed");
    }
}

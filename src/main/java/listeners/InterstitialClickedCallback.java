/*
 * Click callback for the library's interstitial that writes one debug line, tagged with the host
 * activity's simple class name such as "ResultActivity".
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.appnext.ads.interstitial.OnAdClicked;

/**
 * Logs that the interstitial of StartActivity and ResultActivity was clicked.
 */
public class InterstitialClickedCallback implements OnAdClicked {

    /**
     * Held only for its class name, which becomes the log tag.
     */
    private final Activity activity;

    public InterstitialClickedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d(activity.getClass().getSimpleName(), "Interstitial clicked");
    }
}

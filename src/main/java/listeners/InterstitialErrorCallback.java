/*
 * Error callback for the interstitial that logs the library's error text under the host activity's
 * simple class name; nothing is retried.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.appnext.ads.interstitial.OnAdError;

/**
 * Logs why the interstitial of StartActivity and ResultActivity did not load.
 */
public class InterstitialErrorCallback implements OnAdError {

    /**
     * Held only to name the log tag.
     */
    private final Activity activity;

    public InterstitialErrorCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdError(String error) {
        Log.d(activity.getClass().getSimpleName(), "Interstitial not loaded: " + error);
    }
}

/*
 * Load callback that only logs; unlike InterstitialLoadedListener it does not show the ad, which
 * leaves showing it to the host screen.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.appnext.ads.interstitial.OnAdLoaded;

/**
 * Logs that StartActivity's interstitial was loaded; that screen shows it on its My Creation
 * button.
 */
public class InterstitialLoadedCallback implements OnAdLoaded {

    /**
     * Held only to name the log tag.
     */
    private final Activity activity;

    public InterstitialLoadedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d(activity.getClass().getSimpleName(), "Interstitial loaded");
    }
}

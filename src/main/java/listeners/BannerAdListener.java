/*
 * Banner callback that overrides only the load failure, writing its error code to the debug log;
 * other events keep the base behaviour.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Logs an AdMob banner that could not load; its container stays as it is.
 */
public class BannerAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("BannerAdListener", "Banner failed to load, error code " + errorCode);
    }
}

// Stand-in for the startapp interstitial StartAppAd (no ad server here: nothing ever loads).
package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * An interstitial that never loads. The callers give it no listener, so a load simply ends with
 * nothing loaded, and showing or going back with nothing loaded does nothing.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /**
     * Requests nothing; the library fetches an interstitial here.
     */
    public void loadAd() {
    }

    public void showAd() {
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

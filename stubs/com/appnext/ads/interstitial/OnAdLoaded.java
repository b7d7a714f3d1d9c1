// Stand-in for the appnext interstitial's "loaded" callback type.
package com.appnext.ads.interstitial;

/**
 * Told when the interstitial has been loaded.
 */
public interface OnAdLoaded {

    void onAdLoaded();
}

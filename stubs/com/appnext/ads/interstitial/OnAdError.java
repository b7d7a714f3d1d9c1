// Stand-in for the appnext interstitial's error callback type.
package com.appnext.ads.interstitial;

/**
 * Told when the interstitial could not be loaded, with the reason (here always "no fill").
 */
public interface OnAdError {

    void onAdError(String error);
}

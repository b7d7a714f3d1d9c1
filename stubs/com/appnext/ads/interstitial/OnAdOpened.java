// Stand-in for the appnext interstitial's "opened" callback type.
package com.appnext.ads.interstitial;

/**
 * Told when the interstitial has been opened.
 */
public interface OnAdOpened {

    void onAdOpened();
}

// Stand-in for the appnext interstitial's "closed" callback type.
package com.appnext.ads.interstitial;

/**
 * Told when the interstitial has been closed.
 */
public interface OnAdClosed {

    void onAdClosed();
}

// Stand-in for the appnext interstitial's "clicked" callback type.
package com.appnext.ads.interstitial;

/**
 * Told when the interstitial has been clicked.
 */
public interface OnAdClicked {

    void onAdClicked();
}

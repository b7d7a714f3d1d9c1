// Stand-in for the appnext native ad's listener type.
package com.appnext.nativeads;

/**
 * Told when a native ad has loaded, or why it could not load (here always "no fill").
 */
public interface NativeAdListener {

    void onAdLoaded(NativeAd nativeAd);

    void onError(NativeAd nativeAd, String error);
}

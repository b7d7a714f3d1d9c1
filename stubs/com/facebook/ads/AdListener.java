// Stand-in for the facebook ads AdListener.
package com.facebook.ads;

/**
 * Told about a banner's load, failure, click and impression.
 */
public interface AdListener {

    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onLoggingImpression(Ad ad);
}

// Stand-in for the gms ads AdSize.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size.
 */
public class AdSize {

    private AdSize() {
    }

    /**
     * Ignores both arguments; the library computes the banner's height from width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}

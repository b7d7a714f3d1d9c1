// Stand-in for the facebook ads AdSize.
package com.facebook.ads;

/**
 * A banner size.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}

// Stand-in for the universal-image-loader: the displayer DisplayImageOptions holds (fades an image in).
package com.nostra13.universalimageloader.core.display;

/**
 * Shows a loaded image by fading it in over durationMillis.
 */
public class FadeInBitmapDisplayer {

    /**
     * Duration ignored; nothing fades here.
     */
    public FadeInBitmapDisplayer(int durationMillis) {
    }
}

// Stand-in for the universal-image-loader DisplayImageOptions and its Builder.
package com.nostra13.universalimageloader.core;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * How images are cached, decoded and shown. The fields are set on the Builder, which the caller
 * fills field by field.
 */
public class DisplayImageOptions {

    /** The second argument is null at every call. */
    public DisplayImageOptions(Builder builder, Object unused) {
    }

    /**
     * Reads nothing from builder; the library copies its fields into the options.
     */
    public static class Builder {
        public boolean cacheInMemory = false;
        public boolean cacheOnDisk = false;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public FadeInBitmapDisplayer displayer = null;
    }
}

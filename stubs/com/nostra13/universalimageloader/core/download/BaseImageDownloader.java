// Stand-in for the universal-image-loader BaseImageDownloader.
package com.nostra13.universalimageloader.core.download;

import android.content.Context;

/**
 * Fetches image data from an address.
 */
public class BaseImageDownloader {

    /**
     * Context is not kept here.
     */
    public BaseImageDownloader(Context context) {
    }
}

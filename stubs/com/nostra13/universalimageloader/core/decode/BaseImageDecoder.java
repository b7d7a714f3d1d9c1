// Stand-in for the universal-image-loader BaseImageDecoder.
package com.nostra13.universalimageloader.core.decode;

/**
 * Turns downloaded image data into bitmaps, logging its steps when loggingEnabled.
 */
public class BaseImageDecoder {

    /**
     * loggingEnabled is ignored here.
     */
    public BaseImageDecoder(boolean loggingEnabled) {
    }
}

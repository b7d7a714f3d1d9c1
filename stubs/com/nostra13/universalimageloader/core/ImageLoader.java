// Stand-in for the universal-image-loader ImageLoader.
package com.nostra13.universalimageloader.core;

/**
 * The process-wide image loader. The caller makes instance once and sets configuration once.
 */
public class ImageLoader {

    /**
     * The library keeps this private behind getInstance.
     */
    public static volatile ImageLoader instance;

    public ImageLoaderConfiguration configuration;
}

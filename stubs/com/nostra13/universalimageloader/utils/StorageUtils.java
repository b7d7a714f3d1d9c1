// Stand-in for the universal-image-loader StorageUtils.
package com.nostra13.universalimageloader.utils;

import android.content.Context;

import java.io.File;

/**
 * Finds the app's cache folder.
 */
public class StorageUtils {

    /**
     * The app's external cache folder when preferExternal and it is there, otherwise its internal
     * cache folder.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        // No media-state or permission check here, unlike the library.
        File cacheDir = preferExternal ? context.getExternalCacheDir() : null;
        return cacheDir != null ? cacheDir : context.getCacheDir();
    }
}

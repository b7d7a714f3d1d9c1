// Stand-in for the universal-image-loader LruDiskCache.
package com.nostra13.universalimageloader.cache.disc.impl.ext;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache that drops its least recently used files past maxSize bytes or maxFileCount files.
 */
public class LruDiskCache implements DiskCache {

    /** Opens the cache in cacheDir, creating it; IOException when it cannot be created. */
    public LruDiskCache(File cacheDir, File reserveCacheDir, HashCodeFileNameGenerator fileNameGenerator, long maxSize, int maxFileCount) throws IOException {
        // Never falls back to reserveCacheDir or checks sizes, unlike the library.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Cannot create the cache folder " + cacheDir);
        }
    }
}

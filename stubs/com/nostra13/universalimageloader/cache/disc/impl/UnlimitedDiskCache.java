// Stand-in for the universal-image-loader UnlimitedDiskCache.
package com.nostra13.universalimageloader.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;

/**
 * A disk cache with no size limit in cacheDir (reserveCacheDir when that is unusable).
 */
public class UnlimitedDiskCache implements DiskCache {

    /**
     * Arguments ignored; the library rejects null cacheDir.
     */
    public UnlimitedDiskCache(File cacheDir, File reserveCacheDir, HashCodeFileNameGenerator fileNameGenerator) {
    }
}

// Stand-in for the universal-image-loader LruMemoryCache.
package com.nostra13.universalimageloader.cache.memory.impl;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/**
 * A memory cache that drops its least recently used images past maxSize bytes.
 */
public class LruMemoryCache implements MemoryCache {

    /**
     * The library rejects maxSize 0.
     */
    public LruMemoryCache(int maxSize) {
    }
}

// Stand-in for the universal-image-loader WeakMemoryCache.
package com.nostra13.universalimageloader.cache.memory.impl;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/**
 * A memory cache that holds its images by weak references.
 */
public class WeakMemoryCache implements MemoryCache {
}

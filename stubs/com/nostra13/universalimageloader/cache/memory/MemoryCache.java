// Stand-in for the universal-image-loader MemoryCache type.
package com.nostra13.universalimageloader.cache.memory;

/**
 * A cache of loaded images in memory.
 */
public interface MemoryCache {
}

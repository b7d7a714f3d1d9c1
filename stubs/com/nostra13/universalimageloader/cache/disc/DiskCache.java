// Stand-in for the universal-image-loader DiskCache type.
package com.nostra13.universalimageloader.cache.disc;

/**
 * A cache of loaded images on disk.
 */
public interface DiskCache {
}

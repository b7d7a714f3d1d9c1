// Stand-in for the universal-image-loader FuzzyKeyMemoryCache.
package com.nostra13.universalimageloader.cache.memory.impl;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Comparator;

/**
 * Wraps a memory cache so that keys the comparator finds equal (other sizes of one image) count as
 * one.
 */
public class FuzzyKeyMemoryCache implements MemoryCache {

    /**
     * Keeps neither argument; the library delegates to cache.
     */
    public FuzzyKeyMemoryCache(MemoryCache cache, Comparator<String> keyComparator) {
    }
}

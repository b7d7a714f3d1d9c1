// Stand-in for the universal-image-loader: the key comparator FuzzyKeyMemoryCache takes.
package com.nostra13.universalimageloader.utils;

import java.util.Comparator;

public final class MemoryCacheUtils {

    /**
     * Compares memory cache keys ("<image uri>_<width>x<height>") by their image uri alone, so the
     * same image at other sizes counts as equal.
     */
    public static Comparator<String> createFuzzyKeyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                return imageUri(key1).compareTo(imageUri(key2));
            }
        };
    }

    private static String imageUri(String key) {
        int sizeStart = key.lastIndexOf('_');
        // A key without _ counts whole here; the library's substring throws on it.
        return sizeStart < 0 ? key : key.substring(0, sizeStart);
    }
}

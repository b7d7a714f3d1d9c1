// Stand-in for the universal-image-loader ImageLoaderConfiguration and its Builder.
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.concurrent.Executor;

/**
 * The image loader's set-up. The caller fills the Builder's fields itself, completing each one
 * left at its default (null or 0), and then makes the configuration from it.
 */
public class ImageLoaderConfiguration {

    /** The order queued loading tasks are run in: first in, first out. */
    public enum TasksProcessingType { FIFO }

    /** The second argument is null at every call. */
    public ImageLoaderConfiguration(Builder builder, Object unused) {
    }

    /**
     * The library's Builder has private fields set through methods and fills unset ones in build,
     * which this one lacks.
     */
    public static class Builder {
        public Context context;
        public int memoryCacheSize = 0;
        public MemoryCache memoryCache = null;
        public DisplayImageOptions defaultDisplayImageOptions = null;
        public Executor taskExecutor = null;
        public boolean customExecutor = false;
        public Executor taskExecutorForCachedImages = null;
        public boolean customExecutorForCachedImages = false;
        /** Three loading threads, below normal priority so they do not hold up the screen. */
        public int threadPoolSize = 3;
        public int threadPriority = Thread.NORM_PRIORITY - 2;
        public TasksProcessingType tasksProcessingType = TasksProcessingType.FIFO;
        public DiskCache diskCache = null;
        public HashCodeFileNameGenerator diskCacheFileNameGenerator = null;
        /** 0 bytes and 0 files: no limit, so the unlimited disk cache is used. */
        public long diskCacheSize = 0;
        public int diskCacheFileCount = 0;
        public boolean denyCacheImageMultipleSizesInMemory = false;
        public BaseImageDownloader downloader = null;
        public BaseImageDecoder decoder = null;
        public boolean writeLogs = false;

        /**
         * Keeps context as given; the library keeps its application context instead.
         */
        public Builder(Context context) {
            this.context = context;
        }
    }
}

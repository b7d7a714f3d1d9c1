// Stand-in for the universal-image-loader DefaultConfigurationFactory.
package com.nostra13.universalimageloader.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the executors the image loader runs its tasks on.
 */
public class DefaultConfigurationFactory {

    /** A pool of threadPoolSize threads at threadPriority taking tasks in FIFO order. */
    public static Executor createExecutor(int threadPoolSize, int threadPriority, ImageLoaderConfiguration.TasksProcessingType tasksProcessingType) {
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory(threadPriority, "uil-pool-"));
    }

    /**
     * Names its threads namePrefix plus a running number and gives them threadPriority.
     */
    public static class DefaultThreadFactory implements ThreadFactory {
        private final int threadPriority;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public DefaultThreadFactory(int threadPriority, String namePrefix) {
            this.threadPriority = threadPriority;
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Two pools both name their first thread uil-pool-1 here; the library puts a pool
            // number in the prefix.
            Thread thread = new Thread(r, namePrefix + threadNumber.getAndIncrement());
            thread.setPriority(threadPriority);
            return thread;
        }
    }
}

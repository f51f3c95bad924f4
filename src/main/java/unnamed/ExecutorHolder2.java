/*
 * Builds two process-wide executors when the class is first loaded: a single-thread executor and a
 * cached pool. The pool's thread factory gets a counter starting at 1, and Logger6.initialize runs
 * before the pool is created.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared executors.
 */
public abstract class ExecutorHolder2 {

    public static final ExecutorService singleThreadExecutor =
            Executors.newSingleThreadExecutor(new TaggedThreadFactory((byte) 2));

    public static final ExecutorService cachedThreadPool;

    static {
        CountingThreadFactory threadFactory = new CountingThreadFactory((byte) 2);
        AtomicInteger threadCounter = new AtomicInteger(1);
        threadFactory.counter = threadCounter;
        Logger6.initialize();
        cachedThreadPool = Executors.newCachedThreadPool(threadFactory);
    }
}

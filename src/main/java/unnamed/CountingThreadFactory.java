package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the threads of a pool, numbered from the counter that is attached before the pool is built. */
public final class CountingThreadFactory implements ThreadFactory {
    public final byte tag;
    public AtomicInteger counter;

    public CountingThreadFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-" + tag + "-thread-" + counter.getAndIncrement());
    }
}

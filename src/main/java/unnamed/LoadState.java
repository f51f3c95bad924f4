/*
 * Holds load bookkeeping: position and flag arrays, a sink, a ReentrantLock, and volatile closed
 * and finished flags that other threads can read without the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LoadState {
    public long[] positions;
    public boolean[] flags;

    public LazyInitializer sink;
    public volatile boolean closed;
    public volatile boolean finished;

    public ReentrantLock lock;

}

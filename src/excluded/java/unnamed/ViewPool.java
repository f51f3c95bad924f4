/*
 * Keeps a queue of prefetched views for one factory. The constructor queues capacity prefetch
 * tasks on the scheduler's worker. provide takes a pooled view if one is ready. Otherwise it asks
 * the scheduler, waits up to 16 ms, and falls back to another provider. pending counts views
 * pooled or scheduled, and each provide that finds it below capacity queues one more task.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewPool implements ViewProvider {
    public final String poolName;

    public final ViewFactory factory;

    public final ViewProvider fallback;

    public final PrefetchScheduler prefetchScheduler;

    public final LinkedBlockingQueue pool;

    public final AtomicInteger pending;

    public final AtomicBoolean closed;

    public final boolean initiallyFilled;

    public volatile int capacity;

    public ViewPool(String poolName, ViewFactory factory, ViewProvider fallback, PrefetchScheduler prefetchScheduler, int capacity) {

        this.poolName = poolName;
        this.factory = factory;
        this.fallback = fallback;
        this.prefetchScheduler = prefetchScheduler;
        pool = new LinkedBlockingQueue<>();
        // Starts at capacity because the loop below queues that many prefetch tasks.
        pending = new AtomicInteger(capacity);
        closed = new AtomicBoolean(false);
        initiallyFilled = !pool.isEmpty();
        this.capacity = capacity;

        for (int i = 0; i < capacity; ++i) {
            this.prefetchScheduler.worker.tasks.offer(new PrefetchTask(this, 0));
        }
    }

    @Override
    public final View provide() {
        System.nanoTime();
        Object pooledView = pool.poll();
        System.nanoTime();

        // cold path: nothing pooled yet, wait briefly for a prefetched view
        if (pooledView == null) {
            System.nanoTime();

            try {
                prefetchScheduler.request(this);

                // A timeout or an interrupt uses the fallback view, which leaves pending unchanged
                // because no pooled view was consumed.
                pooledView = (View) pool.poll(16L, TimeUnit.MILLISECONDS);
                if (pooledView != null) {
                    pending.decrementAndGet();
                } else {
                    pooledView = fallback.provide();
                }

            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers further up still see the interruption.
                Thread.currentThread().interrupt();
                pooledView = fallback.provide();
            }

            System.nanoTime();
            final ViewFactory factory = this.factory;
            pool.size();
            factory.getClass();
        } else {
            // pool is not empty: use the pooled view
            pending.decrementAndGet();
            final ViewFactory factoryWrapper = this.factory;
            pool.size();
            factoryWrapper.getClass();
        }

        // schedule a refill while fewer views are pending than the pool holds
        if (capacity > pending.get()) {
            System.nanoTime();
            final int size = pool.size();
            prefetchScheduler.worker.tasks.offer(new PrefetchTask(this, size));
            pending.incrementAndGet();
            System.nanoTime();
        }
        return (View) pooledView;
    }

}

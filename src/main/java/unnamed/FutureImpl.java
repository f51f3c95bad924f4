/*
 * A one-shot future: set stores a value and cancel marks it cancelled. Whichever of the two comes
 * first opens the latch that both get methods wait on, and any later call of either returns false.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed once, by set or cancel; get waits for it.
 */
public class FutureImpl implements Future {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile boolean cancelled;

    public boolean set(Object result) {
        // The lock makes the check and the countdown one step, so two racing completers cannot
        // both report true.
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            value = result;
            done.countDown();
            return true;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            cancelled = true;
            done.countDown();
            return true;
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() {
        try {
            done.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the interrupt rethrown as CancellationException,
            // since this get declares no checked exception.
            Thread.currentThread().interrupt();
            throw new CancellationException("Interrupted while waiting");
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() {
        // cancelled is written before countDown, so a waiter that the latch releases sees it.
        if (cancelled) {
            throw new CancellationException();
        }
        return value;
    }
}

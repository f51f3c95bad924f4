/*
 * ListenableFuture that is already complete with a fixed value: it is always done and never
 * cancelled. Both get methods return the value at once, and each listener is handed straight to
 * its executor. NULL_FUTURE is a shared instance whose value is null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class ImmediateFuture implements com.google.common.util.concurrent.ListenableFuture {
    public final Object value;
    public static final LazyLogger LOGGER;
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(null);

    static {
        LOGGER = new LazyLogger(ImmediateFuture.class);
    }

    public ImmediateFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // A null executor fails at once with this message; otherwise the runnable is passed to
        // execute immediately, since the value is already present.
        Objects.requireNonNull(executor, "Executor was null.");
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            Logger logger = LOGGER.get();
            runnable.toString();
            executor.toString();
            logger.getClass();
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) {
        // timeUnit must not be null, since the getClass call throws on null; the timeout itself is
        // never used because there is nothing to wait for.
        timeUnit.getClass();
        return value;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndFinish(new StringBuilder().append(super.toString()).append("[status=SUCCESS, result=["), "]]", value);
    }

    @Override
    public final Object get() {
        return value;
    }
}

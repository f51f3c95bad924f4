/*
 * An okio Timeout whose deadline and timeout setters return it unchanged and whose throwIfReached
 * never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends okio.Timeout {
    @Override
    public final okio.Timeout deadlineNanoTime(long duration) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final okio.Timeout timeout(long duration, TimeUnit unit) {
        return this;
    }
}

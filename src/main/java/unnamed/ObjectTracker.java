/*
 * Counts onCreated calls in one static atomic counter, so concurrent calls are each counted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the tracked objects created.
 */
public final class ObjectTracker {
    public static final AtomicInteger created = new AtomicInteger();

    public static void onCreated() {
        created.incrementAndGet();
    }
}

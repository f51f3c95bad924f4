/*
 * Holds one static AtomicInteger, starting at 0, that callers can increment atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter {
    public static final AtomicInteger idCounter = new AtomicInteger();
}

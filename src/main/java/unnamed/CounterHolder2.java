/*
 * Holds one AtomicInteger, starting at 0, that every user of this class shares for atomic counting
 * across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterHolder2 {
    public static final AtomicInteger counter = new AtomicInteger(0);
}

/*
 * Sets an initializer that returns null on its first two calls and a string from the third call
 * on. It then reads the property four times through getValue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** SynchronizedLazyProperty runs its initializer once for a value, but again while it yields null. */
public class SynchronizedLazyPropertyTest {
    @Test
    public void keepsTheFirstValueButRetriesAfterNull() {
        AtomicInteger calls = new AtomicInteger();
        SynchronizedLazyProperty lazy = new SynchronizedLazyProperty();
        lazy.initializer = () -> calls.incrementAndGet() < 3 ? null : "ready";
        assertNull(lazy.getValue(this, null));
        assertNull(lazy.getValue(this, null));
        // The third read gives the first non-null result, and that value is then cached, so the
        // fourth read leaves the call count at three.
        assertEquals("ready", lazy.getValue(this, null));
        assertEquals("ready", lazy.getValue(this, null));
        assertEquals(3, calls.get());
    }
}

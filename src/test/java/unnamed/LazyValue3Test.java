package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** LazyValue3 runs its initializer once for a value, but again while it yields null. */
public class LazyValue3Test {
    @Test
    public void keepsTheFirstValueButRetriesAfterNull() {
        AtomicInteger calls = new AtomicInteger();
        LazyValue3 lazy = new LazyValue3();
        lazy.initializer = () -> calls.incrementAndGet() < 3 ? null : "ready";
        assertNull(lazy.getValue(this, null));
        assertNull(lazy.getValue(this, null));
        assertEquals("ready", lazy.getValue(this, null));
        assertEquals("ready", lazy.getValue(this, null));
        assertEquals(3, calls.get());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** DoubleCheck asks its delegate once, and does not wrap a provider that is already one. */
public class DoubleCheckTest {
    @Test
    public void doubleCheckAsksItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        Provider5 provider = DoubleCheck.provider(() -> "value" + calls.incrementAndGet());
        assertEquals("value1", provider.get());
        assertEquals("value1", provider.get());
        assertEquals(1, calls.get());
        assertSame(provider, DoubleCheck.provider(provider));
        assertEquals("v", DoubleCheck.lazy((Provider6) () -> "v").get());
    }
}

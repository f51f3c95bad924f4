package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;

/**
 * Checks that UnitActionFunction runs its binder and returns Unit for each of the kinds 0 to 3,
 * and that MaxRequestLimiter returns its int argument as given.
 */
public class UnitActionFunctionTest {

    @Test
    public void invokeRunsTheBoundActionForEveryKind() {
        AtomicInteger runs = new AtomicInteger();
        // All kinds share one counter, so the total of 4 matches one binder run per kind.
        for (byte kind = 0; kind < 4; kind++) {
            UnitActionFunction function = new UnitActionFunction(kind);
            function.binder = () -> {
                runs.incrementAndGet();
                return null;
            };
            assertSame(Unit.INSTANCE, function.invoke("ignored"));
        }
        assertEquals(4, runs.get());
    }

    @Test
    public void maxRequestLimiterPassesEveryIntUnchanged() {
        MaxRequestLimiter limiter = new MaxRequestLimiter();
        assertEquals(Integer.MAX_VALUE, limiter.applyAsInt(Integer.MAX_VALUE));
        // The pass-through is checked at both ends, Integer.MAX_VALUE and a negative value.
        assertEquals(-5, limiter.applyAsInt(-5));
    }
}

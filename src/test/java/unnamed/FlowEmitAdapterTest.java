/*
 * Calls the adapter's invoke with a collector, a value and a null continuation, and expects the
 * value to reach the collector once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** FlowEmitAdapter: the reference to FlowCollector.emit hands the value to the collector. */
public class FlowEmitAdapterTest {
    @Test
    public void emitReferenceHandsTheValueToTheCollector() {
        List<Object> seen = new ArrayList<>();
        // The lambda returns Unit at once without touching its continuation.
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        };
        FlowEmitAdapter.INSTANCE.invoke(collector, "x", null);
        assertEquals(Arrays.asList("x"), seen);
    }
}

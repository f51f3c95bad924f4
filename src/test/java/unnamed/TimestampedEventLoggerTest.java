/*
 * Hands TimestampedEventLogger a sink that records each event name with a copy of its parameters,
 * then logs two events whose blocks put parameters through BindableStatement. The first block adds
 * only "screen", so the logger must add a timestamp no earlier than the test's start. The second
 * block puts its own "timestamp", which must reach the sink unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TimestampedEventLogger sends an event with its parameters, and adds a timestamp unless the block put one. */
@RunWith(RobolectricTestRunner.class)
public class TimestampedEventLoggerTest {
    @Test
    public void loggedEventGetsATimestampUnlessTheBlockPutOne() {
        List<Object[]> sent = new ArrayList<>();
        EventSink sink = new EventSink() {
            @Override
            public void send(String name, Map params) {
                // The copy keeps the recorded map fixed whatever the logger does with its own map
                // after send returns.
                sent.add(new Object[]{name, new LinkedHashMap(params)});
            }
        };
        TimestampedEventLogger logger = new TimestampedEventLogger(sink);
        // The clock is read before logging, so a timestamp taken from the same millisecond clock
        // during logging cannot be smaller.
        long before = System.currentTimeMillis();
        logger.logEventWithParams("open", statement -> {
            ((BindableStatement) statement).put("home", "screen");
            return Unit.INSTANCE;
        });
        logger.logEventWithParams("close", statement -> {
            ((BindableStatement) statement).put("42", "timestamp");
            return Unit.INSTANCE;
        });

        Map first = (Map) sent.get(0)[1];
        assertEquals("open", sent.get(0)[0]);
        assertEquals("home", first.get("screen"));
        // The timestamp arrives as a decimal string of milliseconds, so it is parsed before the
        // comparison.
        assertFalse(Long.parseLong((String) first.get("timestamp")) < before);
        assertEquals("42", ((Map) sent.get(1)[1]).get("timestamp"));
    }
}

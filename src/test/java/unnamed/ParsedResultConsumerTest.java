/*
 * One consumer class does two jobs, chosen by the constructor byte: kind 0 sets a startup state's
 * error from its items, and kind 1 copies pairs into a report event's attributes. The same error
 * consumer is reused with new items between accept calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.core.util.Pair;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** ParsedResultConsumer hands parse errors to the startup state (one as is, several joined) or copies pairs into a report. */
public class ParsedResultConsumerTest {
    @Test
    public void errorsAreJoinedAndPairsCopied() {
        Exception only = new Exception("bad color");
        ParsedResultConsumer errors = new ParsedResultConsumer((byte) 0);
        errors.items = List.of(only);
        AppStartupState state = new AppStartupState();
        errors.accept(state);
        // A single exception is stored as the same object, not wrapped.
        assertSame(only, state.error);

        errors.items = List.of("a", "b");
        errors.accept(state);
        // Two items are joined by their string forms, with a comma and space between them, after a
        // fixed prefix.
        assertEquals("Multiple parsing errors: a, b", state.error.getMessage());

        AppStartupState clean = new AppStartupState();
        errors.items = List.of();
        errors.accept(clean);
        // No items leaves the error unset.
        assertNull(clean.error);

        ParsedResultConsumer pairs = new ParsedResultConsumer((byte) 1);
        pairs.items = List.of(new Pair<>("screen", 3), new Pair<>("empty", null), new Pair<>(null, "x"));
        ReportEvent event = new ReportEvent();
        pairs.accept(event);
        // Pairs with a null key or a null value are skipped, and values are stored as strings, so
        // 3 becomes "3".
        assertEquals(Map.of("screen", "3"), event.attributes);
    }
}

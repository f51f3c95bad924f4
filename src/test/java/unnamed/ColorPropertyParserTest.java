/*
 * Parses three JSON objects with ColorPropertyParser under a component whose logger appends each
 * reported exception to a list, and whose getStore answers null. It checks the parsed color and
 * flag and counts the logged errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ColorPropertyParser reads a color with its "is_enabled" flag, which defaults to enabled. */
@RunWith(RobolectricTestRunner.class)
public class ColorPropertyParserTest {
    /**
     * Every error the parser reports lands here, so the test can count them.
     */
    private final List<Exception> errors = new ArrayList<>();

    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            // errors::add serves as the ParseLogger, so reported exceptions are collected rather
            // than thrown.
            return errors::add;
        }
    };

    @Test
    public void readsTheColorAndFallsBackToEnabledWhenTheFlagIsMissingOrBad() throws Exception {
        ColorPropertyParser parser = new ColorPropertyParser();

        ColorProperty2 off = (ColorProperty2) parser.parse(component, new JSONObject("{\"color\":\"#80FF0000\",\"is_enabled\":false}"));
        // "#80FF0000" is read as ARGB with alpha 0x80 first, giving 0x80FF0000.
        assertEquals(0x80FF0000, off.color.evaluate(null));
        assertEquals(Boolean.FALSE, off.isEnabled.evaluate(null));

        ColorProperty2 missing = (ColorProperty2) parser.parse(component, new JSONObject("{\"color\":\"#00FF00\"}"));
        // A six-digit color gets full alpha: "#00FF00" becomes 0xFF00FF00.
        assertEquals(0xFF00FF00, missing.color.evaluate(null));
        assertEquals(Boolean.TRUE, missing.isEnabled.evaluate(null));
        // A missing flag is not an error: nothing has been logged after two parses.
        assertTrue(errors.isEmpty());

        ColorProperty2 bad = (ColorProperty2) parser.parse(component, new JSONObject("{\"color\":\"#0000FF\",\"is_enabled\":7}"));
        // A non-boolean flag such as 7 falls back to enabled, and the parse still returns a
        // property.
        assertEquals(Boolean.TRUE, bad.isEnabled.evaluate(null));
        // The bad flag is logged exactly once.
        assertEquals(1, errors.size());
    }
}

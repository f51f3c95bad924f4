/*
 * Checks that RegexPatternJsonParser's deserialize reads "pattern" into a RegexPatternValue and
 * that serialize writes it back under "type" regex. With the component's isEnabled false, a JSON
 * object without pattern makes deserialize throw a ParsingException whose message names the field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The regex value template: "pattern" is read and written back with "type": "regex"; where fields are not optional a missing pattern fails. */
@RunWith(RobolectricTestRunner.class)
public class RegexPatternJsonParserTest {
    /**
     * Stub component: no store, a logger that fails the test on any logged error, and isEnabled as
     * given; false is the setting under which a missing pattern is checked to throw.
     */
    private static LoggingComponent component(boolean enabled) {
        return new LoggingComponent() {
            @Override
            public ComponentStore getStore() {
                return null;
            }

            @Override
            public ParseLogger getLogger() {
                // Any error the parser logs instead of throwing fails the test at once.
                return e -> { throw new AssertionError(e); };
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        };
    }

    @Test
    public void readsPatternWritesItBackAndRequiresItWhenNotOptional() throws Exception {
        RegexPatternJsonParser parser = new RegexPatternJsonParser();
        RegexPatternValue value = (RegexPatternValue) parser.deserialize(component(true), new JSONObject("{\"pattern\":\"^[0-9]+$\"}"));
        JSONObject out = parser.serialize(component(true), value);
        assertEquals("regex", out.getString("type"));
        assertEquals("^[0-9]+$", out.getString("pattern"));
        try {
            parser.deserialize(component(false), new JSONObject("{}"));
            fail("a required pattern is missing");
        } catch (ParsingException expected) {
            // The message must name the missing field, pattern.
            assertEquals(true, expected.getMessage().contains("pattern"));
        }
    }
}

/*
 * Checks ValueFieldParser with a template whose value field is optional. A numeric value becomes
 * an expression that evaluates to the Long 5, and a string value makes deserialize throw
 * ParsingException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/** Resolving an integer value template: the data's number is converted to a Long; a non-number is an error. */
public class ValueFieldParserTest {
    /**
     * The component has no store, and its logger fails the test on any logged error. A bad value
     * therefore has to surface as the thrown exception, not as a log entry.
     */
    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            return e -> { throw new AssertionError(e); };
        }
    };

    @Test
    public void resolvesValueAsInteger() throws Exception {
        ReferenceContext template = new ReferenceContext();
        template.valueTemplate = PlaceholderField.OPTIONAL;
        ValueFieldParser parser = new ValueFieldParser();
        HashedRequest2 value = (HashedRequest2) parser.deserialize(component, template, new JSONObject("{\"value\":5}"));
        // The JSON int 5 comes back as 5L, so integers are widened to Long.
        assertEquals(5L, value.key.evaluate(null));
        try {
            parser.deserialize(component, template, new JSONObject("{\"value\":\"five\"}"));
            throw new AssertionError("a string value must not resolve");
        } catch (ParsingException expected) {
        }
    }
}

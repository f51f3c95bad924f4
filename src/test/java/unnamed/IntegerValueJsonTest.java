/*
 * Parses integer value templates from JSON with IntegerValueJson and serialises them back, using a
 * LoggingComponent that has no store and whose logger fails the test on any reported error. The
 * instance parse takes only the JSON. The static overload also takes a parent template, which
 * supplies the fallback for a reference or the whole field when the JSON has neither. Each case
 * checks the type of the parsed field and the JSON written from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The integer value template: its "value" field is read as a value, a "$value" reference or the parent's, and written back. */
@RunWith(RobolectricTestRunner.class)
public class IntegerValueJsonTest {
    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            // Any error the parser logs is rethrown as an AssertionError, so a logged problem
            // fails the test instead of passing unnoticed.
            return e -> { throw new AssertionError(e); };
        }
    };

    @Test
    public void readsValueReferenceAndParentAndWritesThemBack() throws Exception {
        IntegerValueJson json = new IntegerValueJson();
        IntegerValueTemplate plain = (IntegerValueTemplate) json.parse(component, new JSONObject("{\"value\":7}"));
        ValueField value = (ValueField) plain.value;
        assertEquals(7L, ((ValueExtractor) value.value).evaluate(null));
        assertTrue(value.overridable);
        JSONObject out = json.serialize(component, plain);
        // Serialising adds a type field of "integer" next to the value.
        assertEquals("integer", out.getString("type"));
        assertEquals(7L, out.getLong("value"));

        // A "$value" reference keeps the parent's value as its fallback.
        IntegerValueTemplate referenced = IntegerValueJson.parse(component, plain, new JSONObject("{\"$value\":\"count\"}"));
        ReferenceField reference = (ReferenceField) referenced.value;
        assertEquals("count", reference.reference);
        // assertSame shows the fallback is the parent's own extractor object, not an equal one.
        assertSame(value.value, reference.fallback);
        out = IntegerValueJson.serialize(component, referenced);
        assertEquals("count", out.getString("$value"));
        // The written JSON holds both the $value reference and the fallback 7 under value.
        assertEquals(7L, out.getLong("value"));

        // Without value or reference the parent's field is taken.
        IntegerValueTemplate inherited = IntegerValueJson.parse(component, plain, new JSONObject("{}"));
        // The inherited field shares the parent's extractor object.
        assertSame(value.value, ((ValueField) inherited.value).value);
        assertFalse(inherited.value instanceof ReferenceField);
    }
}

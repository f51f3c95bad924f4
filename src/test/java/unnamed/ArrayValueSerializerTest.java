/*
 * Round-trips a JSON array through ArrayValueSerializer: parse wraps it in ArrayValue2, whose
 * value the test unwraps through ValueField and ValueExtractor, and serialize writes it back. The
 * component supplies no store and a logger that throws on anything it receives, so an error that
 * is only logged still fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The array value template: "value" must be an array, is kept as it stands and written back with "type": "array". */
@RunWith(RobolectricTestRunner.class)
public class ArrayValueSerializerTest {
    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            // Any error handed to the logger fails the test at once, as an AssertionError.
            return e -> { throw new AssertionError(e); };
        }
    };

    @Test
    public void readsArrayAndWritesItBackAndRefusesOtherTypes() throws Exception {
        ArrayValueSerializer serializer = new ArrayValueSerializer();
        // The array mixes a number and a string, and parsing keeps both.
        ArrayValue2 array = (ArrayValue2) serializer.parse(component, new JSONObject("{\"value\":[1,\"a\"]}"));
        // The value sits two wrappers deep; evaluate, called with null, gives back the parsed
        // JSONArray.
        JSONArray value = (JSONArray) ((ValueExtractor) ((ValueField) array.value).value).evaluate(null);
        assertEquals("a", value.getString(1));
        JSONObject out = serializer.serialize(component, array);
        assertEquals("array", out.getString("type"));
        // Both items survive the write, next to the "type" key that serialize adds.
        assertEquals(2, out.getJSONArray("value").length());
        try {
            // A string where an array belongs must throw ParsingException, and its message must
            // name the "value" key.
            serializer.parse(component, new JSONObject("{\"value\":\"x\"}"));
            fail("a string is not an array");
        } catch (ParsingException expected) {
            assertTrue(expected.getMessage().contains("value"));
        }
    }
}

/*
 * Round-trips a phone variable through the serializer. The component it uses has no store, and its
 * logger turns any logged error into a test failure, so a parse that only logs a problem still
 * fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PhoneVariableSerializer: the JSON form of a phone variable and reading it back. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVariableSerializerTest {
    @Test
    public void phoneVariableIsWrittenWithItsTypeAndReadBack() {
        LoggingComponent component = new LoggingComponent() {
            @Override
            public ComponentStore getStore() {
                return null;
            }

            @Override
            public ParseLogger getLogger() {
                return e -> fail(e.toString());
            }
        };
        PhoneVariableSerializer serializer = new PhoneVariableSerializer();
        // The written object carries the type field phone next to the variable's own data.
        JSONObject json = serializer.serialize(component, new PhoneVariable("phone_raw"));
        assertEquals("phone", json.optString("type"));
        // The cast succeeding shows that parse rebuilt a PhoneVariable from the written object,
        // not some other variable type.
        assertEquals("phone_raw", ((PhoneVariable) serializer.parse(component, json)).rawText);
    }
}

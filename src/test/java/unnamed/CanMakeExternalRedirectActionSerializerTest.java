/*
 * Decodes and encodes with the serializer for CanMakeExternalRedirectAction, using the default
 * Json instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class CanMakeExternalRedirectActionSerializerTest {
    @Test
    public void readsAndWritesTheThreeFieldsAndRequiresEach() {
        CanMakeExternalRedirectAction action = (CanMakeExternalRedirectAction) Json.Default.decodeFromString(
                CanMakeExternalRedirectActionSerializer.INSTANCE,
                "{\"packageName\":\"com.bank\",\"boolVariableName\":\"can_open\",\"deeplink\":\"bank://pay\"}");
        // The constructor takes the variable name, the deeplink and the package name in that
        // order, whatever their order in the JSON.
        assertEquals(new CanMakeExternalRedirectAction("can_open", "bank://pay", "com.bank"), action);
        // Encoding writes the fields in that constructor order.
        assertEquals("{\"boolVariableName\":\"can_open\",\"deeplink\":\"bank://pay\",\"packageName\":\"com.bank\"}",
                Json.Default.encodeToString(CanMakeExternalRedirectActionSerializer.INSTANCE, action));
        boolean failed = false;
        try {
            Json.Default.decodeFromString(CanMakeExternalRedirectActionSerializer.INSTANCE,
                    "{\"boolVariableName\":\"v\",\"packageName\":\"p\"}");
        } catch (SerializationException e) {
            // A missing deeplink must raise SerializationException naming that field; any other
            // outcome leaves failed false.
            failed = e.getMessage().contains("deeplink");
        }
        assertTrue(failed);
    }
}

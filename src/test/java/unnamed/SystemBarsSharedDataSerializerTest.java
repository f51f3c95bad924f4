/*
 * Decodes and encodes SystemBarsSharedData through SystemBarsSharedDataSerializer with the default
 * Json. Keys are accepted in either order on input and are written with the status bar key first.
 * A missing key fails decoding with that key's name in the message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SystemBarsSharedDataSerializerTest {
    @Test
    public void readsAndWritesBothThemeVariableNamesAndRequiresEach() {
        SystemBarsSharedData data = (SystemBarsSharedData) Json.Default.decodeFromString(SystemBarsSharedDataSerializer.INSTANCE,
                "{\"navigationBarThemeVariableName\":\"nav_theme\",\"statusBarThemeVariableName\":\"status_theme\"}");
        // The constructor takes the status-bar name first, opposite to the key order of the JSON
        // above.
        assertEquals(new SystemBarsSharedData("status_theme", "nav_theme"), data);
        assertEquals("{\"statusBarThemeVariableName\":\"status_theme\",\"navigationBarThemeVariableName\":\"nav_theme\"}",
                Json.Default.encodeToString(SystemBarsSharedDataSerializer.INSTANCE, data));
        boolean failed = false;
        try {
            Json.Default.decodeFromString(SystemBarsSharedDataSerializer.INSTANCE, "{\"statusBarThemeVariableName\":\"s\"}");
        } catch (SerializationException e) {
            // Only a SerializationException naming the missing key counts; any other exception
            // escapes and fails the test.
            failed = e.getMessage().contains("navigationBarThemeVariableName");
        }
        assertTrue(failed);
    }
}

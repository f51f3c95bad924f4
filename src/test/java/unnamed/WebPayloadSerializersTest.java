/*
 * Runs the Json.Default codec with two serializers on hand-written JSON. Decoding accepts keys in
 * any order. Encoding writes them in a fixed order, url before isSheetOpen, so the expected
 * strings are compared exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The generated serializers of the tab's Alice state and the web capability payload read back what they write and require their fields. */
public class WebPayloadSerializersTest {
    @Test
    public void aliceStateRoundTripsAndNeedsBothFields() {
        ProtoContextAliceState state = (ProtoContextAliceState) Json.Default.decodeFromString(ProtoContextAliceStateSerializer.INSTANCE,
                "{\"isSheetOpen\":true,\"url\":\"https://ya.ru\"}");
        assertEquals("https://ya.ru", state.url);
        assertTrue(state.isSheetOpen);
        // Json.Default writes compact output with no spaces, so the string must match character
        // for character.
        assertEquals("{\"url\":\"https://ya.ru\",\"isSheetOpen\":true}",
                Json.Default.encodeToString(ProtoContextAliceStateSerializer.INSTANCE, state));
        // url may be an explicit null and still decodes, giving a null field.
        ProtoContextAliceState noUrl = (ProtoContextAliceState) Json.Default.decodeFromString(ProtoContextAliceStateSerializer.INSTANCE,
                "{\"url\":null,\"isSheetOpen\":false}");
        assertNull(noUrl.url);
        // Leaving out isSheetOpen fails, and the exception message names the missing key.
        SerializationException missing = assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(ProtoContextAliceStateSerializer.INSTANCE, "{\"url\":\"x\"}"));
        assertTrue(missing.getMessage().contains("isSheetOpen"));
    }

    @Test
    public void capabilityPayloadRoundTripsAndNeedsItsId() {
        UnregisterWebCapabilityPayload payload = (UnregisterWebCapabilityPayload) Json.Default.decodeFromString(
                UnregisterWebCapabilityPayloadSerializer.INSTANCE, "{\"id\":\"camera\"}");
        assertEquals("camera", payload.id);
        assertEquals("{\"id\":\"camera\"}", Json.Default.encodeToString(UnregisterWebCapabilityPayloadSerializer.INSTANCE, payload));
        // An empty object is rejected because id must be present.
        assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(UnregisterWebCapabilityPayloadSerializer.INSTANCE, "{}"));
    }
}

/*
 * Checks that WifiRecordSerializer decodes the three keys in any order, writes them as ssid,
 * secure, signal, and rejects input that lacks secure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class WifiRecordSerializerTest {
    @Test
    public void readsAndWritesTheThreeFieldsAndRequiresEach() {
        WifiRecord record = (WifiRecord) Json.Default.decodeFromString(WifiRecordSerializer.INSTANCE,
                "{\"signal\":-61,\"ssid\":\"home\",\"secure\":true}");
        assertEquals("home", record.ssid);
        assertTrue(record.secure);
        assertEquals(-61, record.signal);
        assertEquals("{\"ssid\":\"home\",\"secure\":true,\"signal\":-61}",
                Json.Default.encodeToString(WifiRecordSerializer.INSTANCE, record));
        // failed becomes true only when decoding throws and the message names secure. A silent
        // success or a different error both fail the test.
        boolean failed = false;
        try {
            Json.Default.decodeFromString(WifiRecordSerializer.INSTANCE, "{\"ssid\":\"home\",\"signal\":1}");
        } catch (kotlinx.serialization.SerializationException e) {
            failed = e.getMessage().contains("secure");
        }
        assertTrue(failed);
    }
}

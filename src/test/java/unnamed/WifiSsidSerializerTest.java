/*
 * Encodes a filled WifiSsid and expects the keys in the order level, secure, ssid. It decodes that
 * text back field by field, then drops ssid from the input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** WifiSsidSerializer writes a Wi-Fi network and reads it back, and needs every field. */
public class WifiSsidSerializerTest {
    @Test
    public void wifiSsidReadsBackAndNeedsEveryField() {
        WifiSsid wifi = new WifiSsid();
        wifi.level = 3;
        wifi.secure = true;
        wifi.ssid = "home";
        String text = Json.Default.encodeToString(WifiSsidSerializer.INSTANCE, wifi);
        assertEquals("{\"level\":3,\"secure\":true,\"ssid\":\"home\"}", text);
        WifiSsid read = (WifiSsid) Json.Default.decodeFromString(WifiSsidSerializer.INSTANCE, text);
        assertEquals(3, read.level);
        assertTrue(read.secure);
        assertEquals("home", read.ssid);
        try {
            Json.Default.decodeFromString(WifiSsidSerializer.INSTANCE, "{\"level\":3,\"secure\":true}");
            // fail throws an AssertionError, which the catch for MissingFieldException does not
            // swallow, so a decode that succeeds fails the test.
            fail("ssid is required");
        } catch (MissingFieldException expected) {
        }
    }
}

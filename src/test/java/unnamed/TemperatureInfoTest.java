/*
 * Parses TemperatureInfo from JSON with and without its optional fields, then writes it back and
 * compares the output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TemperatureInfo parses a signed temperature with optional text and url, and writes the same JSON back. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureInfoTest {
    @Test
    public void parsesAndWritesBack() throws Exception {
        JSONObject json = new JSONObject("{\"icon\":{\"src\":\"sun\"},\"temperature\":\"-12\",\"text\":\"Frosty\",\"url\":\"https://weather.example/today\"}");
        TemperatureInfo info = new TemperatureInfo(json, null);
        assertEquals("-12", info.temperature);
        assertEquals("Frosty", info.text);
        assertEquals("weather.example", info.url.getHost());
        // Writing back gives the same JSON text as the input, key order included, so no field is
        // lost or renamed.
        assertEquals(json.toString(), info.toJson().toString());

        TemperatureInfo bare = new TemperatureInfo(new JSONObject("{\"icon\":{},\"temperature\":\"0\",\"text\":\"\"}"), null);
        // An empty text string is stored as null, and the field is then left out of the written
        // JSON.
        assertNull(bare.text);
        assertNull(bare.url);
        assertFalse(bare.toJson().has("text"));
    }

    @Test
    public void unsignedTemperatureIsRejected() throws Exception {
        try {
            // "12" has no sign and is rejected with a RuntimeException, while "-12" and the bare
            // "0" above are accepted.
            new TemperatureInfo(new JSONObject("{\"icon\":{},\"temperature\":\"12\"}"), null);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}

/*
 * Reads a config from JSON, writes it out, and reads the written copy again, so both blocks are
 * shown to survive a full round trip. A config with only the header block cannot be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HeaderOmniboxConfig writes back the header and omnibox blocks it reads, and needs both. */
@RunWith(RobolectricTestRunner.class)
public class HeaderOmniboxConfigTest {
    @Test
    public void headerOmniboxConfigWritesBackWhatItReadsAndNeedsBothBlocks() throws Exception {
        JSONObject json = new JSONObject("{\"header\":{\"color\":\"#fff\"},\"omnibox\":{\"hint\":\"Search\"}}");
        JSONObject written = new HeaderOmniboxConfig(json).toJson();
        assertEquals("#fff", written.getJSONObject("header").getString("color"));
        // The hint is checked on the second round, read from the first written JSON.
        assertEquals("Search", new HeaderOmniboxConfig(written).toJson().getJSONObject("omnibox").getString("hint"));
        try {
            // An object with only the header block makes the constructor throw, and the catch
            // accepts any exception type.
            new HeaderOmniboxConfig(new JSONObject("{\"header\":{}}"));
            fail("a config without omnibox must not be read");
        } catch (Exception expected) {
            // Prefs.getJsonObjectOrThrow refuses the missing block.
        }
    }
}

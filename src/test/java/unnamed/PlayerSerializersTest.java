/*
 * Checks two serializers through the default Json configuration. One handles a set of boolean
 * flags that read as false when absent. The other handles a download start message that needs both
 * its type and its id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class PlayerSerializersTest {
    @Test
    public void initFlagsReadAbsentFlagsAsFalseAndWriteOnlyTrueOnes() {
        // blurHashOnOtherThread is missing from the input and reads as false, just like the
        // explicit false given for enableExecutionOptimizationsV3.
        InitFlags flags = (InitFlags) Json.Default.decodeFromString(InitFlagsSerializer.INSTANCE,
                "{\"disablePlayerAliveLogs\":true,\"usePlayerBackgroundThreadInit\":true,\"enableExecutionOptimizationsV3\":false}");
        assertTrue(flags.disablePlayerAliveLogs);
        assertTrue(flags.usePlayerBackgroundThreadInit);
        assertFalse(flags.enableExecutionOptimizationsV3);
        assertFalse(flags.blurHashOnOtherThread);
        // Json leaves out elements at their default, so only the true flags are written.
        assertEquals("{\"disablePlayerAliveLogs\":true,\"usePlayerBackgroundThreadInit\":true}",
                Json.Default.encodeToString(InitFlagsSerializer.INSTANCE, flags));
    }

    @Test
    public void jsDownloadStartNeedsBothFields() {
        JsDownloadStart start = (JsDownloadStart) Json.Default.decodeFromString(JsDownloadStartSerializer.instance,
                "{\"downloadId\":42,\"type\":\"download-start\"}");
        assertEquals("download-start", start.type);
        assertEquals(42L, start.downloadId);
        // The output puts type before downloadId, although the input had them the other way round,
        // so the write order comes from the serializer and not from the input.
        assertEquals("{\"type\":\"download-start\",\"downloadId\":42}",
                Json.Default.encodeToString(JsDownloadStartSerializer.instance, start));
        // Leaving out type makes decoding throw instead of filling in a default value.
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(JsDownloadStartSerializer.instance, "{\"downloadId\":42}"));
    }
}

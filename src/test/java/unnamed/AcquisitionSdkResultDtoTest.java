/*
 * Round-trips an acquisition result through the default Json of kotlinx.serialization. The
 * one-string constructor gives an ERROR status, as the decoded object shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AcquisitionSdkResultDto: an error result written to JSON and read back. */
@RunWith(RobolectricTestRunner.class)
public class AcquisitionSdkResultDtoTest {
    @Test
    public void acquisitionErrorResultGoesToJsonAndBack() {
        String json = Json.Default.encodeToString(AcquisitionSdkResultDto.Companion.serializer(), new AcquisitionSdkResultDto("no network"));
        // The expected text fixes the key order, status then description, and writes the enum by
        // its name.
        assertEquals("{\"status\":\"ERROR\",\"description\":\"no network\"}", json);
        AcquisitionSdkResultDto back = Json.Default.decodeFromString(AcquisitionSdkResultDto.Companion.serializer(), json);
        assertEquals(AcquisitionStatus.ERROR, back.getStatus());
        assertEquals("no network", back.getDescription());
    }
}

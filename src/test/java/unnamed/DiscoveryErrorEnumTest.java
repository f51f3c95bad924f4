/*
 * Obtains the serializer through SerializerProvider15 and checks it is the same instance the
 * enum's companion returns. It then round-trips UNKNOWN through kotlinx.serialization JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discovery error's serializer, which reads and writes the error by its serial name. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryErrorEnumTest {
    @Test
    public void discoveryErrorIsReadAndWrittenByItsSerialName() {
        KSerializer serializer = new SerializerProvider15().serializer();
        assertSame(serializer, DiscoveryErrorEnum.Companion.serializer());
        assertEquals("com.yandex.iot.glagol.js.DiscoveryError", serializer.getDescriptor().getSerialName());
        // The JSON form is the lowercase serial name, so both decoding and encoding use the string
        // unknown.
        assertEquals(DiscoveryErrorEnum.UNKNOWN, Json.Default.decodeFromString(serializer, "\"unknown\""));
        assertEquals("\"unknown\"", Json.Default.encodeToString(serializer, DiscoveryErrorEnum.UNKNOWN));
        // Decoding the constant's Java name must throw and reach the catch. If it decoded, the
        // AssertionError would fail the test.
        try {
            Json.Default.decodeFromString(serializer, "\"UNKNOWN\"");
            throw new AssertionError("the constant's Java name is not its serial name");
        } catch (SerializationException expected) {
        }
    }
}

/*
 * Uses the default Json instance with the explicit serializer singleton. It checks the exact
 * encoded text, decodes that text back, and then decodes an empty object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AttachImageOrigSizeSerializer: AttachImageOrigSize written to JSON and read back, its required path missing failing the read. */
@RunWith(RobolectricTestRunner.class)
public class AttachImageOrigSizeSerializerTest {
    @Test
    public void attachImageOrigSizeGoesToJsonAndBack() {
        AttachImageOrigSize size = new AttachImageOrigSize();
        size.path = "/tmp/a.jpg";
        String json = Json.Default.encodeToString(AttachImageOrigSizeSerializer.INSTANCE, size);
        // The exact text shows that path is the only key written.
        assertEquals("{\"path\":\"/tmp/a.jpg\"}", json);
        AttachImageOrigSize back = (AttachImageOrigSize) Json.Default.decodeFromString(AttachImageOrigSizeSerializer.INSTANCE, json);
        assertEquals("/tmp/a.jpg", back.path);
        // An empty object lacks path, so decoding throws MissingFieldException instead of leaving
        // path null.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(AttachImageOrigSizeSerializer.INSTANCE, "{}"));
    }
}

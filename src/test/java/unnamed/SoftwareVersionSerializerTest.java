/*
 * Checks the kotlinx serializer of SoftwareVersion, a type with no properties. It checks the
 * serial name, that encoding gives an empty JSON object and that one decodes back. It also checks
 * that input carrying any field is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class SoftwareVersionSerializerTest {
    @Test
    public void writesAnEmptyObjectAndReadsOneBackButNoUnknownField() {
        // Java reaches the generated serializer through the Kotlin companion; the raw KSerializer
        // type keeps the encode and decode calls unchecked.
        KSerializer serializer = SoftwareVersion.Companion.serializer();
        assertEquals("softwareVersion", serializer.getDescriptor().getSerialName());
        // Json.Default leaves ignoreUnknownKeys off, which is why the field in the last case
        // causes a failure instead of being skipped.
        assertEquals("{}", Json.Default.encodeToString(serializer, new SoftwareVersion()));
        assertTrue(Json.Default.decodeFromString(serializer, "{}") instanceof SoftwareVersion);
        // The type has no elements, so any field in the input is refused.
        assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(serializer, "{\"major\":1}"));
    }
}

/*
 * Round-trips LocalFile through kotlinx.serialization JSON with LocalFileSerializer and checks
 * that link is required.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class LocalFileSerializerTest {

    @Test
    public void linkRoundTripsAndIsRequired() {
        LocalFile file = new LocalFile();
        file.link = "content://media/1";
        String json = Json.Default.encodeToString(LocalFileSerializer.INSTANCE, file);
        // link is written as the only key.
        assertEquals("{\"link\":\"content://media/1\"}", json);
        LocalFile back = (LocalFile) Json.Default.decodeFromString(LocalFileSerializer.INSTANCE, json);
        assertEquals("content://media/1", back.link);
        try {
            // An empty object must fail instead of decoding with some default link.
            Json.Default.decodeFromString(LocalFileSerializer.INSTANCE, "{}");
            // This line is reached only if {} was accepted, and the AssertionError it throws is
            // not caught by the MissingFieldException handler.
            throw new AssertionError("a file without link was accepted");
        } catch (MissingFieldException expected) {
            // The exception lists link as the missing field.
            assertEquals("link", expected.getMissingFields().get(0));
        }
    }
}

/*
 * Encodes a SearchContext to JSON with ProtoSearchContextSerializer and decodes the text back into
 * an equal object. JSON holding only timestamp fails with MissingFieldException, so the other
 * field has no default and must be present.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProtoSearchContextSerializer writes a search context and reads it back, and needs both its fields. */
@RunWith(RobolectricTestRunner.class)
public class ProtoSearchContextSerializerTest {
    @Test
    public void searchContextSerializerNeedsBothFields() {
        SearchContext context = new SearchContext("cats", 42L);
        String text = Json.Default.encodeToString(ProtoSearchContextSerializer.INSTANCE, context);
        // Equality after decoding shows that both fields, the text and 42L, survive the trip.
        assertEquals(context, Json.Default.decodeFromString(ProtoSearchContextSerializer.INSTANCE, text));
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(ProtoSearchContextSerializer.INSTANCE, "{\"timestamp\":1}"));
    }
}

/*
 * Checks RedirectButtonSerializer with Json.Default. A text field is read and written back as the
 * same JSON. An empty object gives a null text that is written back as an empty object, so a null
 * text is left out rather than written as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class RedirectButtonSerializerTest {
    @Test
    public void readsAndWritesTheOptionalText() {
        RedirectButton button = (RedirectButton) Json.Default.decodeFromString(RedirectButtonSerializer.INSTANCE, "{\"text\":\"Open\"}");
        assertEquals("Open", button.getText());
        assertEquals("{\"text\":\"Open\"}", Json.Default.encodeToString(RedirectButtonSerializer.INSTANCE, button));
        RedirectButton empty = (RedirectButton) Json.Default.decodeFromString(RedirectButtonSerializer.INSTANCE, "{}");
        assertNull(empty.getText());
        assertEquals("{}", Json.Default.encodeToString(RedirectButtonSerializer.INSTANCE, empty));
    }
}

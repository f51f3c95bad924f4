/*
 * Round-trips a LetterColor through kotlinx.serialization JSON with LetterColorSerializer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LetterColorSerializer: the JSON form of a letter colour and reading it back. */
@RunWith(RobolectricTestRunner.class)
public class LetterColorSerializerTest {
    @Test
    public void letterColorIsWrittenAsItsPlainNumber() {
        LetterColor color = new LetterColor();
        // Held as a long, 0xFF00FF00 is 4278255360 and stays positive, where the same bits in an
        // int would be negative.
        color.value = 0xFF00FF00L;
        String json = Json.Default.encodeToString(LetterColorSerializer.instance, color);
        assertEquals("4278255360", json);
        // Decoding must give back the same long, with no truncation to int.
        assertEquals(color.value, ((LetterColor) Json.Default.decodeFromString(LetterColorSerializer.instance, json)).value);
    }
}

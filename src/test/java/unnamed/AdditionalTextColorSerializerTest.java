/*
 * Sends one AdditionalTextColor through its serializer with the default Json, then checks the text
 * form, the value read back and the refusal of a quoted string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The clipboard table's additional text colour serializer. */
public class AdditionalTextColorSerializerTest {
    @Test
    public void additionalTextColorIsWrittenAsItsBareNumberAndRejectsText() {
        AdditionalTextColor color = new AdditionalTextColor();
        color.value = 0x80FF0000L;
        String json = Json.Default.encodeToString(AdditionalTextColorSerializer.instance, color);
        // The long is written as bare decimal digits: 0x80FF0000 is 2164195328, which is above
        // Integer.MAX_VALUE, and it reads back as the same long.
        assertEquals("2164195328", json);
        assertEquals(color.value, ((AdditionalTextColor) Json.Default.decodeFromString(AdditionalTextColorSerializer.instance, json)).value);
        try {
            Json.Default.decodeFromString(AdditionalTextColorSerializer.instance, "\"red\"");
            fail("a colour that is no number must not decode");
        } catch (SerializationException expected) {
        }
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The dictionary message: its nested dictionary (field 1) is written and read back as present. */
public class DictionaryMessageTest {
    @Test
    public void aSetDictionaryRoundTrips() throws Exception {
        DictionaryMessage message = new DictionaryMessage();
        message.setDictionary(new DictionaryData());

        byte[] bytes = message.toByteArray();
        assertArrayEquals(new byte[] {0x0A, 0x00}, bytes);
        Object parsed = message.getParserForType().parseFrom(bytes);
        assertEquals(message, parsed);
        assertArrayEquals(new byte[0], new DictionaryMessage().toByteArray());
    }
}

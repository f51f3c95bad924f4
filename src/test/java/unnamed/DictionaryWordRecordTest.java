package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DictionaryWordRecord: its wire format, written and parsed back. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryWordRecordTest {
    @Test
    public void dictionaryWordRecordRoundTripsThroughItsWireFormat() throws Exception {
        TabItemBuilder builder = DictionaryWordRecord.newBuilder();
        builder.setTitle("word");
        builder.setPosition(3);
        DictionaryWordRecord record = (DictionaryWordRecord) builder.build();
        byte[] bytes = record.toByteArray();
        // Field 3 (the word, a string) then field 4 (the count delta, a varint).
        assertArrayEquals(new byte[] {0x1a, 4, 'w', 'o', 'r', 'd', 0x20, 3}, bytes);
        assertEquals(record, record.getParserForType().parseFrom(bytes));
    }
}

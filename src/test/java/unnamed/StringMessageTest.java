/*
 * Checks that Wire adapters round-trip four small messages. StringMessage is decoded with two
 * extra bytes appended; those bytes must be kept as unknown fields and then dropped by redact.
 * FlagMessage must write nothing for false and two bytes for true. FieldsMessage must round-trip
 * with a null field left null. StringFieldsMessage, with only its first and last fields set, must
 * start with the tag of field 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StringMessage and the other small Wire messages (FlagMessage, FieldsMessage, StringFieldsMessage): encoded, decoded and redacted, keeping the fields they do not know. */
@RunWith(RobolectricTestRunner.class)
public class StringMessageTest {
    @Test
    public void wireMessagesRoundTripAndKeepUnknownFields() throws Exception {
        StringMessage message = new StringMessage("trial", ByteString.EMPTY);
        byte[] bytes = StringMessage.ADAPTER.encode(message);
        assertEquals(StringMessage.ADAPTER.encodedSize(message), bytes.length);
        // The byte 0x10 is tag (2 << 3) | 0, field 2 as a varint, and 0x07 is its value; the test
        // relies on StringMessage not declaring field 2, so the pair becomes unknown.
        Buffer withUnknown = new Buffer().write(bytes).writeByte(0x10).writeByte(0x07);
        StringMessage decoded = StringMessage.ADAPTER.decode(withUnknown.readByteArray());
        assertEquals("trial", decoded.value);
        // Both appended bytes are kept unchanged as unknown fields.
        assertEquals(2, decoded.unknownFields().size());
        // redact drops unknown fields and leaves value as it is, so the result equals the message
        // that was encoded.
        assertEquals(message, StringMessage.ADAPTER.redact(decoded));

        // false is the default, so nothing is written and the encoding is empty.
        assertEquals(0, FlagMessage.ADAPTER.encode(new FlagMessage(false, ByteString.EMPTY)).length);
        byte[] on = FlagMessage.ADAPTER.encode(new FlagMessage(true, ByteString.EMPTY));
        // true takes one tag byte and one varint byte for the value 1.
        assertEquals(2, on.length);
        assertTrue(((FlagMessage) FlagMessage.ADAPTER.decode(on)).kind);

        FieldsMessage fields = new FieldsMessage("name", 1L, null, 300L, ByteString.EMPTY);
        FieldsMessage back = FieldsMessage.ADAPTER.decode(FieldsMessage.ADAPTER.encode(fields));
        assertEquals(fields, back);
        // The unset field stays null after the round trip instead of taking a default value.
        assertNull(back.second);

        StringFieldsMessage strings = new StringFieldsMessage("1", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "15", ByteString.EMPTY);
        byte[] encoded = StringFieldsMessage.ADAPTER.encode(strings);
        // 0x0a is (1 << 3) | 2, field 1 as a length-delimited string, so the first set field is
        // written first.
        assertEquals(0x0a, encoded[0]);
        assertEquals(strings, StringFieldsMessage.ADAPTER.decode(encoded));
    }
}

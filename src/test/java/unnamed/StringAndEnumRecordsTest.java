/*
 * Writes several hand-coded records with ProtoWriter2 and reads them back through their static
 * readers. It also checks that enum values outside their range make reading throw ExceptionCause.
 * StringListMessage is read from a ProtoInput and the others from a ProtoReader, both over the
 * same written bytes. The values checked here are these. EnumPairMessage kind takes 2 but not 3,
 * and mode takes 1 but not -1. EnumAndBytesField update takes 3 but not 4. SignedEnumRecord mode
 * takes 2 but not 3.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import org.junit.Test;

/** Records of strings, enums and bytes: written, read back, and out-of-range enums refused. */
public class StringAndEnumRecordsTest {
    /**
     * encode fills the writer and toByteArray takes its bytes, so each record is written exactly
     * as a caller would write it.
     */
    private static byte[] written(BaseRecord2 record) {
        ProtoWriter2 writer = new ProtoWriter2();
        record.encode(writer);
        return writer.toByteArray();
    }

    /**
     * A ProtoReader over a ByteBuffer that wraps the written bytes, for records whose readers take
     * that type.
     */
    private static ProtoReader reader(BaseRecord2 record) {
        return new ProtoReader(ByteBuffer.wrap(written(record)));
    }

    @Test
    public void recordsReadBackWhatTheyWrite() {
        EnumPairMessage pair = new EnumPairMessage(32, 0);
        pair.kind = 2;
        pair.mode = 1;
        pair.secondText = "second";
        EnumPairMessage readPair = EnumPairMessage.parse(reader(pair));
        assertEquals(2, readPair.kind);
        assertEquals(1, readPair.mode);
        // firstText was never set, so it reads back as null rather than as an empty string.
        assertNull(readPair.firstText);
        assertEquals("second", readPair.secondText);

        StringListMessage list = new StringListMessage(0);
        list.name = "n";
        // The list mixes an empty element with a two-character non-ASCII one that takes four bytes
        // in UTF-8. Lengths must therefore be counted in bytes, and empty elements must keep their
        // slot.
        list.values = new String[] {"a", "", "\u0444\u0444"};
        StringListMessage readList = StringListMessage.parseFrom(new ProtoInput(ByteBuffer.wrap(written(list))));
        assertEquals("n", readList.name);
        assertArrayEquals(list.values, readList.values);

        StringTable table = new StringTable(0);
        table.title = "t";
        table.subtitle = "s";
        table.imageUrl = "i";
        table.url = "u";
        table.label = "l";
        table.deeplink = "d";
        table.footer = "f";
        StringTable readTable = StringTable.read(reader(table));
        // The unset id reads back as null while the seven set strings each land in their own
        // field, so no field is shifted.
        assertNull(readTable.id);
        assertEquals("t", readTable.title);
        assertEquals("s", readTable.subtitle);
        assertEquals("i", readTable.imageUrl);
        assertEquals("u", readTable.url);
        assertEquals("l", readTable.label);
        assertEquals("d", readTable.deeplink);
        assertEquals("f", readTable.footer);

        EnumAndBytesField field = new EnumAndBytesField(24, 0);
        field.update = 3;
        field.points = new byte[] {1, 2, 3};
        EnumAndBytesField readField = EnumAndBytesField.parse(reader(field));
        assertEquals(3, readField.update);
        // The byte field comes back with the same contents and length.
        assertArrayEquals(new byte[] {1, 2, 3}, readField.points);

        EncodedPayload2 payload = new EncodedPayload2(32, 0);
        payload.data = new byte[] {9};
        payload.name = "name";
        payload.comment = "c";
        EncodedPayload2 readPayload = EncodedPayload2.decode(reader(payload));
        // The one-byte payload and the two strings written after it are all recovered, so the
        // payload does not swallow the fields that follow.
        assertArrayEquals(new byte[] {9}, readPayload.data);
        assertEquals("name", readPayload.name);
        assertEquals("c", readPayload.comment);

        SignedEnumRecord signed = new SignedEnumRecord(24, 0);
        signed.mode = 2;
        signed.name = "x";
        SignedEnumRecord readSigned = SignedEnumRecord.decode(reader(signed));
        assertEquals(2, readSigned.mode);
        assertEquals("x", readSigned.name);
    }

    @Test
    public void enumsOutsideTheirRangeAreRefused() {
        EnumPairMessage pair = new EnumPairMessage(32, 0);
        pair.kind = 3;
        pair.secondText = "s";
        // Writing and parsing both run inside the lambda, so the refusal may come from either
        // step; the test only requires that it happens.
        assertThrows(ExceptionCause.class, () -> EnumPairMessage.parse(reader(pair)));
        // kind is changed to 0 and mode to -1, so this case tests mode -1 together with kind 0.
        pair.kind = 0;
        pair.mode = -1;
        assertThrows(ExceptionCause.class, () -> EnumPairMessage.parse(reader(pair)));

        EnumAndBytesField field = new EnumAndBytesField(24, 0);
        field.update = 4;
        // An empty points array does not stop update 4 from being refused.
        field.points = new byte[0];
        assertThrows(ExceptionCause.class, () -> EnumAndBytesField.parse(reader(field)));

        SignedEnumRecord signed = new SignedEnumRecord(24, 0);
        signed.mode = 3;
        signed.name = "x";
        assertThrows(ExceptionCause.class, () -> SignedEnumRecord.decode(reader(signed)));
    }
}

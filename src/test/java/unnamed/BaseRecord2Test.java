/*
 * Round-trips binary struct records through ProtoWriter2 and ProtoReader. Each case encodes a
 * populated struct, wraps the bytes in a reader and hands it to the type's decoder. The cases
 * cover strings and string arrays with a non-ASCII character, a boolean and a nested struct, and
 * an array of structs with children. They also cover the ExceptionCause thrown for a null
 * non-nullable struct, a rejected enum value, and bytes read with another type's decoder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.Test;

/** The binary struct records: written by their encode, read back by their decoders; bad enum values, sizes and missing structs refused. */
public class BaseRecord2Test {
    /**
     * Encodes into a fresh writer and returns a reader over exactly the bytes written, positioned
     * at their start.
     */
    private static ProtoReader written(BaseRecord2 struct) {
        ProtoWriter2 writer = new ProtoWriter2();
        struct.encode(writer);
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void structsWithStringsArraysAndNestedStructsReadBack() {
        RecordInfo record = new RecordInfo(0);
        record.title = "title";
        // The second tag is a non-ASCII character, so reading it back equal shows that multi-byte
        // text survives the round trip.
        record.tags = new String[] {"a", "\u0444"};
        record.url = "u";
        record.author = "au";
        record.description = "d";
        record.imageUrl = "i";
        record.cover = "c";
        record.path = "p";
        record.thumbnail = "t";
        record.source = "s";
        RecordInfo read = RecordInfo.decode(written(record));
        assertEquals("title", read.title);
        assertArrayEquals(new String[] {"a", "\u0444"}, read.tags);
        assertEquals("s", read.source);

        FeedbackStruct feedback = new FeedbackStruct(40, 0);
        feedback.title = "t";
        feedback.url = "u";
        feedback.hidden = true;
        feedback.image = new TextPayload(24, 0);
        feedback.image.text = "x";
        feedback.image.tag = "y";
        FeedbackStruct readFeedback = FeedbackStruct.decode(written(feedback));
        assertTrue(readFeedback.hidden);
        assertEquals("y", readFeedback.image.tag);
        // An array of structs, each with its child struct.
        EntryArrayStruct entries = new EntryArrayStruct(16, 0);
        entries.entries = new ConfigBlob[2];
        for (int i = 0; i < 2; i++) {
            entries.entries[i] = new ConfigBlob(24, 0);
            entries.entries[i].name = "blob" + i;
            entries.entries[i].child = new ChildSpec(16, 0);
            entries.entries[i].child.name = "child" + i;
        }
        // Both array elements and their children come back, shown by the first blob's name and the
        // second child's name.
        EntryArrayStruct readEntries = EntryArrayStruct.decode(written(entries));
        assertEquals("blob0", readEntries.entries[0].name);
        assertEquals("child1", readEntries.entries[1].child.name);

        // A struct field that is not nullable must point at a struct.
        feedback.image = null;
        // Decoding must throw ExceptionCause here; fail() catches a decode that returns normally.
        try {
            FeedbackStruct.decode(written(feedback));
            fail();
        } catch (ExceptionCause expected) {
        }
    }

    @Test
    public void badEnumValuesAndSizesAreRefused() {
        // typeValues holds 1, which parseFrom rejects with "Invalid enum value."; the other arrays
        // are left empty.
        TableProto table = new TableProto(40, 0);
        table.typeValues = new int[] {1};
        table.flagValues = new int[0];
        table.nameStrings = new String[0];
        table.labelStrings = new String[0];
        try {
            TableProto.parseFrom(written(table));
            fail();
        } catch (ExceptionCause expected) {
            assertEquals("Invalid enum value.", expected.getMessage());
        }
        // A struct of a known version must have that version's size.
        try {
            // TableProto's bytes given to LongMessage's decoder must also throw ExceptionCause;
            // the message is not checked here.
            LongMessage.decode(written(table));
            fail();
        } catch (ExceptionCause expected) {
        }
    }
}

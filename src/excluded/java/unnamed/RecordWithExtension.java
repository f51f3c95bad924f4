/*
 * Reads and writes a record that carries one nested table message in field 8. parse opens a reader
 * over the input, reads the tag index through the descriptor array to build the instance, and then
 * decodes field 8 into payload. The reader is closed even when decoding throws. encode writes the
 * payload back under the same descriptor and field number.
 */
package unnamed;

public final class RecordWithExtension extends BaseRecord2 {
    public TableRecord payload;

    public RecordWithExtension(int i) {
        super(16, i);
    }

    public static RecordWithExtension parse(ProtoInput input) {
        ProtoReader reader = StringFormat.reader(input);
        RecordWithExtension result;
        try {
            int tag = reader.readTag(TAG_ARRAY).index;
            result = new RecordWithExtension(tag);
            result.payload = TableRecord.fromReader(reader.readField(8, false));
        } finally {
            reader.close();
        }
        return result;
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.field(TAG).writeMessage(this.payload, 8, false);
    }

    /**
     * The array holds exactly one descriptor, and TAG aliases that element, so encode writes with
     * the same descriptor that parse reads with.
     */
    public static final FieldDescriptor[] TAG_ARRAY = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor TAG = TAG_ARRAY[0];
}

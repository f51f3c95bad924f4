/*
 * Encodes and reads one shared field descriptor built from (8, 0), used both as a single tag and
 * as a one-element tag array. The reader opened in applyTags is closed in a finally block, so it
 * is closed even when reading fails.
 */
package unnamed;

public final class EncodedFlagsMessage extends BaseRecord2 {
    public static final FieldDescriptor DEFAULT_TAG;
    public static final FieldDescriptor[] DEFAULT_TAGS;
    public final void encode(ProtoWriter2 writer) {
        writer.writeTag(DEFAULT_TAG);
    }

    static {
        FieldDescriptor fieldDescriptor = new FieldDescriptor(8, 0);

        DEFAULT_TAGS = new FieldDescriptor[] {fieldDescriptor};
        DEFAULT_TAG = fieldDescriptor;
    }

    public EncodedFlagsMessage(int roomId, int tag) {
        super(roomId, tag);
    }

    public static void applyTags(ProtoInput reader) {
        ProtoReader helper = Strings.openReader(reader);
        try {
            helper.readTags(DEFAULT_TAGS);
        } finally {
            helper.close();
        }
    }
}

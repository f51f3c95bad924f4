/*
 * Reads and writes a struct described by one field descriptor, holding two pointed-to string
 * messages and one boolean flag. parse and encode use the same offsets 8, 16 and 24, so a change
 * to one must be matched in the other.
 */
package unnamed;

public final class RecordHeader extends BaseRecord2 {
    public static final FieldDescriptor[] fieldDescriptors =
            new FieldDescriptor[]{new FieldDescriptor(32, 0)};
    public static final FieldDescriptor firstDescriptor = fieldDescriptors[0];

    public StringFieldMessage endpointA;
    public StringFieldMessage endpointB;
    public boolean hasFlag;

    public RecordHeader(int size) {
        super(32, size);
    }

    /**
     * The header's version value becomes the size passed to the constructor, and the reader is
     * closed in finally even when decoding throws.
     */
    public static RecordHeader parse(ProtoInput in) {
        ProtoReader reader = Strings.openReader(in);
        try {
            int recordSize = reader.readHeader(fieldDescriptors).version;
            RecordHeader message = new RecordHeader(recordSize);

            message.endpointA = StringFieldMessage.decode(reader.readPointer(8, false));
            message.endpointB = StringFieldMessage.decode(reader.readPointer(16, false));
            // The flag is read at offset 24 with index 0, the same place encode writes it.
            message.hasFlag = reader.readBool(24, 0);

            return message;
        } finally {
            reader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        // Fields go into the struct returned by beginStruct, not into the outer writer.
        ProtoWriter2 rec = writer.beginStruct(firstDescriptor);

        rec.writeStruct(endpointA, 8, false);
        rec.writeStruct(endpointB, 16, false);
        rec.writeBool(24, 0, hasFlag);
    }
}

/*
 * Reads and writes a record holding a nested payload and a boolean flag, described by a single
 * FieldDescriptor. decode and encode use the same positions, 8 for the payload and 16, 0 for the
 * flag, so a change to one must be mirrored in the other. The size 24 given to the constructor
 * matches the descriptor.
 */
package unnamed;

public final class VersionedRecord extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];

    public RecordPayload payload;
    public boolean flag;

    public static VersionedRecord decode(ProtoReader reader) {
        // A null reader yields null. Otherwise endRead runs in the finally even if a read throws.
        if (reader == null) {
            return null;
        }
        reader.beginRead();
        try {
            int version = reader.readHeader(DESCRIPTORS).version;
            VersionedRecord record = new VersionedRecord(24, version);
            record.payload = RecordPayload.decode(reader.readNested(8, false));
            record.flag = reader.readBoolean(16, 0);
            return record;
        } finally {
            reader.endRead();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 sub = writer.beginStruct(DESCRIPTOR);
        sub.encodeNested(payload, 8, false);
        sub.encodeBoolean(16, 0, flag);
    }

    public VersionedRecord(int size, int version) {
        super(size, version);
    }
}

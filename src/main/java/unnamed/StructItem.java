package unnamed;

/**
 * An element of StructVector: a 24-byte struct with two byte arrays, key at offset 8 and value at
 * offset 16, each a pointer to an array block that may not be null.
 */
public final class StructItem extends BaseRecord2 {
    public static final FieldDescriptor[] SCHEMA = {new FieldDescriptor(24, 0)};
    public byte[] key;
    public byte[] value;

    public StructItem(int size, int version) {
        super(size, version);
    }

    /** Writes key and value at the offsets where StructVector.parseFrom reads them. */
    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 body = writer.beginStruct(SCHEMA[0]);
        body.writeBytes(8, 0, -1, this.key);
        body.writeBytes(16, 0, -1, this.value);
    }
}

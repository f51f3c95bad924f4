/*
 * A record holding a byte array payload, which it encodes as one bytes value inside a struct
 * opened with its single field descriptor.
 */
package unnamed;

public final class ProtoBytesField extends BaseRecord2 {

    public static final FieldDescriptor[] tags = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor tag = tags[0];
    public byte[] payload;

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(tag).writeBytes(8, 0, 32, payload);
    }

    public ProtoBytesField(int i, int i2) {
        super(i, i2);
    }
}

/*
 * Record with two string fields, read and written at ids 8 and 16 under one descriptor built from
 * 24 and 0.
 */
package unnamed;

public final class EncodableStruct extends BaseRecord2 {
    public static final FieldDescriptor DESCRIPTOR;
    public static final FieldDescriptor[] FIELDS;
    public String name;
    public String value;

    static {
        FieldDescriptor[] fieldDescriptorArr = {new FieldDescriptor(24, 0)};
        FIELDS = fieldDescriptorArr;
        DESCRIPTOR = fieldDescriptorArr[0];
    }

    public EncodableStruct(int i) {
        super(24, i);
    }

    /**
     * The version read from the descriptor goes to the constructor. end() runs in finally, so the
     * reader is closed even when a string read throws.
     */
    public static EncodableStruct decode(ProtoInput input) {
        ProtoReader protoReader = Strings.reader(input);
        try {
            int version = protoReader.field(FIELDS).version;
            EncodableStruct struct = new EncodableStruct(version);
            struct.name = protoReader.readString(8, false);
            // Decode and encode use matching ids and flags for each field, so a change on one side
            // must be mirrored on the other.
            struct.value = protoReader.readString(16, true);
            return struct;
        } finally {
            protoReader.end();
        }
    }

    @Override
    public final void encode(ProtoWriter2 output) {
        ProtoWriter2 writer = output.beginStruct(DESCRIPTOR);
        writer.writeString(8, this.name, false);
        writer.writeString(16, this.value, true);
    }
}

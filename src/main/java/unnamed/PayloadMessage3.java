/*
 * A message record with tag 32 and three byte-array fields. parse reads a header to get the
 * version, then reads fields 8, 16 and 24 inside an enter/exit pair on the reader. encode writes a
 * nested header for the same descriptor and then the same three fields with the same arguments.
 * Any field number changed in one method must change in the other, or encoded data will no longer
 * parse.
 */
package unnamed;

public final class PayloadMessage3 extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_DESCRIPTORS;
    public static final FieldDescriptor TAG_DESCRIPTOR;

    static {
        FieldDescriptor fieldDescriptor = new FieldDescriptor(32, 0);
        FieldDescriptor[] fieldDescriptorArr = {fieldDescriptor};
        FIELD_DESCRIPTORS = fieldDescriptorArr;
        TAG_DESCRIPTOR = fieldDescriptorArr[0];
    }

    public byte[] header;

    public byte[] body;
    public byte[] footer;

    public PayloadMessage3(int version) {
        super(32, version);
    }

    public static PayloadMessage3 parse(ProtoReader reader) {
        // A null reader gives a null message instead of an exception.
        if (reader == null) {
            return null;
        }
        reader.enter();
        try {
            int version = reader.readHeader(FIELD_DESCRIPTORS).version;

            PayloadMessage3 message = new PayloadMessage3(version);
            message.header = reader.readBytes(8, 1, -1);

            message.body = reader.readBytes(16, 0, -1);
            message.footer = reader.readBytes(24, 1, -1);

            return message;
        } finally {
            reader.exit();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 nested = writer.writeHeader(TAG_DESCRIPTOR);
        nested.writeBytes(8, 1, -1, this.header);
        nested.writeBytes(16, 0, -1, this.body);
        nested.writeBytes(24, 1, -1, this.footer);
    }
}

/*
 * Holds a byte payload as a record with one field descriptor, and converts it to and from the wire
 * form through ProtoWriter2 and ProtoReader.
 */
package unnamed;

public final class PayloadMessage2 extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = new FieldDescriptor[] { new FieldDescriptor(16, 0) };
    public static final FieldDescriptor DESCRIPTOR = PayloadMessage2.DESCRIPTORS[0];
    public Payload payload;

    public PayloadMessage2(int otherId) {
        super(16, otherId);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        protoWriter.field(DESCRIPTOR).bytes(this.payload, 8, false);
    }

    public static PayloadMessage2 decode(ProtoInput input) {
        ProtoReader protoReader = Strings.reader(input);
        try {
            // The value read for the descriptor becomes the constructor's id, so it is read before
            // the payload bytes.
            PayloadMessage2 message = new PayloadMessage2(protoReader.readField(DESCRIPTORS).value);
            byte[] rawBytes = protoReader.readBytes(8, false);
            message.payload = Payload.of(rawBytes);

            return message;
        } finally {
            protoReader.close();
        }
    }
}

/*
 * Message holding one nested payload field. parseFrom reads a header matched against the one-entry
 * descriptors table, builds the message with that field's number, then parses the nested payload.
 * encode writes the payload back under idDescriptor. The reader is closed in a finally block
 * whether parsing succeeds or throws.
 */
package unnamed;

public final class UuidMessage extends BaseRecord2 {
    public static final FieldDescriptor[] descriptors;
    public static final FieldDescriptor idDescriptor;

    static {
        descriptors = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
        idDescriptor = descriptors[0];
    }

    public ProtoPayload2 uuidValue;

    public UuidMessage(int wireType) {
        super(16, wireType);
    }

    public static UuidMessage parseFrom(ProtoInput incomingEnvelope) {
        ProtoReader protoStream = Strings.openReader(incomingEnvelope);
        try {
            FieldDescriptor field = protoStream.readHeader(descriptors);
            UuidMessage uuidMessage = new UuidMessage(field.number);
            ProtoReader nested = protoStream.readNested(8, false);
            uuidMessage.uuidValue = ProtoPayload2.parse(nested);
            return uuidMessage;
        } finally {
            protoStream.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoStream) {
        protoStream.beginField(idDescriptor).writeMessage(uuidValue, 8, false);
    }
}

/*
 * Protocol message made of one header field and a single payload object. decode opens a reader
 * over the envelope, reads the header to get the tag, then reads the payload; encode writes the
 * same header and then the payload with the same arguments. The two methods must stay in step,
 * field for field.
 */
package unnamed;

public final class PayloadMessage extends BaseRecord2 {
    public static final FieldDescriptor[] SCHEMA = {
        new FieldDescriptor(16, 0)
    };

    public static final FieldDescriptor HEADER_FIELD = SCHEMA[0];

    public PayloadBytes payload;

    public PayloadMessage(final int tag) {
        super(16, tag);
    }

    public static PayloadMessage decode(final IncomingEnvelope envelope) {
        final ProtoReader reader = Strings.openReader(envelope);
        try {
            final FieldInfo fieldInfo = reader.readHeader(SCHEMA);
            final int tag = fieldInfo.tag;
            PayloadMessage msg = new PayloadMessage(tag);
            msg.payload = (PayloadBytes) reader.readObject(8, false, BrowserUtils.defaultShape);
            return msg;
        } finally {
            reader.close();
        }
    }

    @Override
    public final void encode(final ProtoWriter2 writer) {
        writer
            .writeHeader(HEADER_FIELD)
            .writeObject(payload, 8, false, BrowserUtils.defaultShape);
    }
}

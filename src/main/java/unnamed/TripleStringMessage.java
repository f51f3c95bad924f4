/*
 * Record of three strings read and written as one struct at offsets 8, 16 and 24, under a single
 * header descriptor built from (32, 0). parseFrom and encode use the same offsets in the same
 * order.
 */
package unnamed;

public final class TripleStringMessage extends BaseRecord2 {
    public static final FieldDescriptor[] HEADERS = {new FieldDescriptor(32, 0)};
    public static final FieldDescriptor HEADER = TripleStringMessage.HEADERS[0];
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public static TripleStringMessage parseFrom(ProtoReader decoder) {
        // A null decoder yields null and no exception.
        if (decoder == null) {
            return null;
        }
        // enter is paired with exit in the finally block, so exit runs even when a header or
        // string read throws.
        decoder.enter();
        TripleStringMessage message;
        try {
            int version = decoder.readHeader(HEADERS).version;
            // The version from the read header is passed to the constructor along with the size of
            // 32.
            message = new TripleStringMessage(32, version);
            message.primaryText = decoder.readString(8, false);
            message.secondaryText = decoder.readString(16, false);
            message.tertiaryText = decoder.readString(24, false);
        } finally {
            decoder.exit();
        }
        return message;
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 structWriter = writer.beginStruct(HEADER);
        structWriter.writeString(8, primaryText, false);
        structWriter.writeString(16, secondaryText, false);
        structWriter.writeString(24, tertiaryText, false);
    }

    public TripleStringMessage(int size, int version) {
        super(size, version);
    }
}

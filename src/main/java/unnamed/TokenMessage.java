/*
 * Record with token and secret strings that reads and writes itself through the proto reader and
 * writer types. decode seeks the descriptor list for a version, builds the message with it and
 * reads the two strings in order; encode writes them under the same tags 8 and 16.
 */
package unnamed;

public final class TokenMessage extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(24, 0)};
    /**
     * The descriptor encode opens, the first and only entry of DESCRIPTORS.
     */
    public static final FieldDescriptor TOKEN_DESCRIPTOR = DESCRIPTORS[0];
    public String token;
    public String secret;

    public TokenMessage(int version) {
        super(24, version);
    }

    public static TokenMessage decode(ProtoInput reader) {
        ProtoReader input = Strings.reader(reader);
        try {
            int version = input.seek(DESCRIPTORS).version;
            TokenMessage message = new TokenMessage(version);
            message.token = input.readString(8, false);
            message.secret = input.readString(16, false);
            return message;
        } finally {
            input.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 output) {
        ProtoWriter2 writer = output.beginMessage(TOKEN_DESCRIPTOR);
        writer.writeString(8, this.token, false);
        writer.writeString(16, this.secret, false);
    }
}

/*
 * A record holding one string. decode opens a reader on the input and reads the header against the
 * single field descriptor to get a version. It then reads the token with argument 8, the same one
 * encode writes with. encode writes the header and the string.
 */
package unnamed;

public final class TokenRecord extends BaseRecord2 {
    public static final FieldDescriptor[] FIELDS;
    public static final FieldDescriptor TOKEN_FIELD;
    public String token;

    static {
        FieldDescriptor[] descriptors = {new FieldDescriptor(16, 0)};
        FIELDS = descriptors;
        TOKEN_FIELD = descriptors[0];
    }

    public TokenRecord(int modelSerial) {
        super(16, modelSerial);
    }

    public static TokenRecord decode(ProtoInput protoInput) {
        ProtoReader protoReader = Strings.openReader(protoInput);
        try {
            int version = protoReader.readHeader(FIELDS).version;
            TokenRecord tokenRecord = new TokenRecord(version);
            tokenRecord.token = protoReader.readString(8, false);
            return tokenRecord;
        } finally {
            protoReader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        protoWriter.writeHeader(TOKEN_FIELD).writeString(8, this.token, false);
    }
}

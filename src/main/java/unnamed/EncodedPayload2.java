/*
 * Record holding a byte array and two strings that decode reads from a ProtoReader and encode
 * writes to a ProtoWriter2. Both use the keys 8, 16 and 24 under a single descriptor built with
 * 32.
 */
package unnamed;

public final class EncodedPayload2 extends BaseRecord2
{
    public static final FieldDescriptor[] fieldDescriptors;
    public static final FieldDescriptor descriptor;
    public byte[] data;
    public String name;
    public String comment;
    
    public static EncodedPayload2 decode(final ProtoReader unpacker) {
        // A null reader yields null rather than an error.
        if (unpacker == null) {
            return null;
        }
        // begin and end bracket the reads, and the finally block runs end even when a read throws.
        unpacker.begin();
        EncodedPayload2 encodedPayload2;
        try {
            // The header's version becomes the second constructor argument, with 32 as the first
            // to match the descriptor.
            int tag = unpacker.readHeader(EncodedPayload2.fieldDescriptors).version;
            encodedPayload2 = new EncodedPayload2(32, tag);
            // These keys and arguments mirror the ones encode writes, so the two methods must
            // change together.
            encodedPayload2.data = unpacker.readBytes(8, 0, -1);
            encodedPayload2.name = unpacker.readString(16, false);
            encodedPayload2.comment = unpacker.readString(24, false);
        }
        finally {
            unpacker.end();
        }
        return encodedPayload2;
    }
    
    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        final ProtoWriter2 beginMessage = protoWriter2.beginMessage(EncodedPayload2.descriptor);
        beginMessage.writeBytes(8, 0, -1, this.data);
        beginMessage.writeString(16, this.name, false);
        beginMessage.writeString(24, this.comment, false);
    }
    
    public EncodedPayload2(final int n, final int n2) {
        super(n, n2);
    }
    
    static {
        fieldDescriptors = new FieldDescriptor[] { new FieldDescriptor(32, 0) };
        descriptor = EncodedPayload2.fieldDescriptors[0];
    }
}

/*
 * Reads and writes a 24-byte struct with a string at offset 8 and a boolean in bit 0 of byte 16.
 * parseFrom and encode use the same offsets and the same flag for the string.
 */
package unnamed;

public final class StringFlagMessage extends BaseRecord2
{
    public static final FieldDescriptor[] descriptors;
    public static final FieldDescriptor descriptor;
    public String name;
    public boolean enabled;
    
    static {
        descriptors = new FieldDescriptor[] { new FieldDescriptor(24, 0) };
        descriptor = StringFlagMessage.descriptors[0];
    }
    
    public StringFlagMessage(final int n) {
        super(24, n);
    }
    
    public static StringFlagMessage parseFrom(final ProtoInput protoInput) {
        // Strings.openReader supplies the reader. exitStruct in finally runs even when a read
        // throws, and the header's version is kept on the new message.
        final ProtoReader reader = Strings.openReader(protoInput);
        StringFlagMessage stringFlagMessage = null;
        try {
            final int version = reader.readHeader(StringFlagMessage.descriptors).version;
            stringFlagMessage = new StringFlagMessage(version);
            // Read with flag false, matching the false that encode writes with.
            stringFlagMessage.name = reader.readString(8, false);
            stringFlagMessage.enabled = reader.readBool(16, 0);
            return stringFlagMessage;
        }
        finally {
            reader.exitStruct();
        }
    }
    
    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        final ProtoWriter2 writer = protoWriter2.startStruct(StringFlagMessage.descriptor);
        writer.writeString(8, this.name, false);
        // The boolean is written at bit 0 of byte 16, where parseFrom reads it.
        writer.writeBool(16, 0, this.enabled);
    }
}

/*
 * Reads and writes a record made of an integer enum and a byte array, described by a single static
 * field descriptor. parse returns null for a null reader. Otherwise it enters a struct, reads the
 * header version, then reads the enum with argument 8 and the bytes with argument 16, and exits
 * the struct in a finally block even when a read throws. encode writes the same two fields with
 * the same arguments.
 */
package unnamed;

public final class EnumAndBytesField extends BaseRecord2 {
    public static final FieldDescriptor ELEMENT_TYPE;
    public static final FieldDescriptor[] ELEMENT_TYPES;
    public byte[] points;
    public int update;

    public static EnumAndBytesField parse(final ProtoReader decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.enterStruct();
        EnumAndBytesField result;
        try {
            final int version = decoder.readHeader(EnumAndBytesField.ELEMENT_TYPES).version;
            // Built with 24, the same value as the static descriptor, and with the version read
            // from the header.
            result = new EnumAndBytesField(24, version);
            result.update = decoder.readInt(8);
            final int update = result.update;
            // Only 0 to 3 are accepted; a value such as 4 or -1 throws ExceptionCause, and the
            // finally block still exits the struct.
            if (update < 0 || update > 3) {
                throw new ExceptionCause("Invalid enum value.");
            }
            result.update = update;
            result.points = decoder.readBytes(16, 0, -1);
        }
        finally {
            decoder.exitStruct();
        }
        return result;
    }

    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        final ProtoWriter2 body = protoWriter2.writeHeader(EnumAndBytesField.ELEMENT_TYPE);
        body.writeInt(this.update, 8);
        body.writeBytes(16, 0, -1, this.points);
    }

    public EnumAndBytesField(final int n, final int n2) {
        super(n, n2);
    }

    static {
        ELEMENT_TYPES = new FieldDescriptor[] { new FieldDescriptor(24, 0) };
        ELEMENT_TYPE = EnumAndBytesField.ELEMENT_TYPES[0];
    }
}

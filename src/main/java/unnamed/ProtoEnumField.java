/*
 * Record holding one enum value that is read and written as 8 bits, with parse accepting only 0 to
 * 2.
 */
package unnamed;

public final class ProtoEnumField extends BaseRecord2 {
    public static final FieldDescriptor[] descriptors = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DESCRIPTOR = descriptors[0];
    public int value;

    /**
     * Opens a reader on the input and takes the version from the tag to build the record. It then
     * reads 8 bits and throws ExceptionCause for anything but 0, 1 or 2, so 3 fails. The reader is
     * closed in finally on both paths.
     */
    public static ProtoEnumField parse(ProtoInput protoInput) {
        ProtoReader open = Strings.open(protoInput);
        try {
            int i = open.readTag(descriptors).version;
            ProtoEnumField protoEnumField = new ProtoEnumField(i);
            int readBits = open.readBits(8);
            protoEnumField.value = readBits;
            if (readBits < 0 || readBits > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            protoEnumField.value = readBits;
            return protoEnumField;
        } finally {
            open.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        // encode does not check the 0 to 2 range that parse enforces.
        protoWriter2.beginField(DESCRIPTOR).writeBits(this.value, 8);
    }

    public ProtoEnumField(int i) {
        super(16, i);
    }
}

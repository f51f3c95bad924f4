/*
 * Reads and writes a 32-byte struct. It holds an int mode at offset 8 limited to 0..2, a boolean
 * at offset 12 bit 0, and two strings at offsets 16 and 24, both handled with the false flag.
 */
package unnamed;

public final class OptionalStringStruct
extends BaseRecord2 {
    public static final FieldDescriptor[] SCHEMA_ARRAY = new FieldDescriptor[]{new FieldDescriptor(32, 0)};
    public static final FieldDescriptor SCHEMA = OptionalStringStruct.SCHEMA_ARRAY[0];
    public int mode;
    public String label;
    public boolean enabled;
    public String description;

    public OptionalStringStruct(int size, int version) {
        super(size, version);
    }

    /**
     * Returns null for a null decoder. A mode of 3 or -1 throws ExceptionCause before any other
     * field is read, and exitStruct runs in finally either way.
     */
    public static OptionalStringStruct read(ProtoReader decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.enterStruct();
        try {
            int n = decoder.readHeader(SCHEMA_ARRAY).version;
            OptionalStringStruct optionalStringStruct = new OptionalStringStruct(32, n);
            n = decoder.readInt(8);
            optionalStringStruct.mode = n;
            if (n < 0) {
                throw new ExceptionCause("Invalid enum value.");
            }
            if (n > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            optionalStringStruct.mode = n;
            optionalStringStruct.enabled = decoder.readBoolean(12, 0);
            optionalStringStruct.label = decoder.readString(16, false);
            optionalStringStruct.description = decoder.readString(24, false);
            return optionalStringStruct;
        }
        finally {
            decoder.exitStruct();
        }
    }

    @Override
    public final void encode(ProtoWriter2 object) {
        // Uses the same offsets as read, so a round trip keeps mode, enabled, label and
        // description; encode does not check mode's range.
        object = object.beginStruct(SCHEMA);
        object.encodeInt(this.mode, 8);
        object.encodeBoolean(12, 0, this.enabled);
        object.encodeString(16, this.label, false);
        object.encodeString(24, this.description, false);
    }
}

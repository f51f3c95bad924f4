/*
 * Reads and writes a 16-byte struct holding one int enum value at offset 8. The schema entry (16,
 * 0) matches the size 16 given to the constructor.
 */
package unnamed;

public final class EnumStruct
extends BaseRecord2 {
    public static final FieldDescriptor[] SCHEMA_ARRAY = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
    public static final FieldDescriptor SCHEMA = EnumStruct.SCHEMA_ARRAY[0];
    public int enumValue;

    public EnumStruct(int size, int version) {
        super(size, version);
    }

    /**
     * Returns null for a null decoder. Values outside 0..7, such as 8 or -1, raise ExceptionCause,
     * and exitStruct runs in finally on success and failure alike.
     */
    public static EnumStruct read(ProtoReader decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.enterStruct();
        try {
            int n = decoder.readHeader(SCHEMA_ARRAY).version;
            EnumStruct enumStruct = new EnumStruct(16, n);
            n = decoder.readInt(8);
            enumStruct.enumValue = n;
            if (n < 0) {
                throw new ExceptionCause("Invalid enum value.");
            }
            if (n > 7) {
                throw new ExceptionCause("Invalid enum value.");
            }
            enumStruct.enumValue = n;
            return enumStruct;
        }
        finally {
            decoder.exitStruct();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        // Writes the value at offset 8 without checking its range.
        protoWriter.beginStruct(SCHEMA).encodeInt(this.enumValue, 8);
    }
}

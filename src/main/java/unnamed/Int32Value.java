/*
 * Decodes and encodes a record holding one int. decode reads the header against DESCRIPTORS to get
 * the version and then the int at offset 8. encode writes the message header and the int at that
 * same offset.
 */
package unnamed;

/** A struct that holds one 32-bit integer, at offset 8. */
public final class Int32Value extends BaseRecord2 {
    /**
     * The same 16 is passed to BaseRecord2 by the constructor.
     */
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public int value;

    /** Null for a null reader. */
    public static Int32Value decode(ProtoReader reader) {
        if (reader == null) {
            return null;
        }
        reader.begin();
        try {
            Int32Value result = new Int32Value(reader.readHeader(DESCRIPTORS).version);
            result.value = reader.readInt(8);
            return result;
        } finally {
            // end runs even when a read throws, so begin and end stay paired.
            reader.end();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginMessage(DESCRIPTOR).writeInt(this.value, 8);
    }

    public Int32Value(int version) {
        super(16, version);
    }
}

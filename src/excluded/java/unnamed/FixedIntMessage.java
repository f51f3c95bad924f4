/*
 * Record with one field descriptor that carries a single int. parseFrom reads a header for the
 * version, then reads the int and validates it; encode writes the int back with the same width
 * argument of 8.
 */
package unnamed;

public final class FixedIntMessage extends BaseRecord2 {

    public static final FieldDescriptor[] FIELDS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor FIELD = FIELDS[0];
    public int value;

    public FixedIntMessage(int i) {
        super(16, i);
    }

    public static FixedIntMessage parseFrom(ProtoInput protoInput) {
        ProtoReader reader = Strings.open(protoInput);
        // The reader is closed in finally, so it is released even when readInt or the validation
        // throws.
        try {
            int version = reader.readHeader(FIELDS).version;
            FixedIntMessage message = new FixedIntMessage(version);
            message.value = reader.readInt(8);
            LaunchOption.validate(message.value);
            message.value = message.value;
            return message;
        } finally {
            reader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        protoWriter.encoderFor(FIELD).writeInt(this.value, 8);
    }
}

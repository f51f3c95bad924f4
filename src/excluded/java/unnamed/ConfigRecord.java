/*
 * Holds a kind and a name carried in a message described by a single descriptor built with 24, the
 * same value handed to the base constructor. parse reads the header for the size, then field 8 as
 * the kind and the string at 16; encode writes both back at those offsets, in that order, inside a
 * nested message.
 */
package unnamed;

public final class ConfigRecord extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_DESCRIPTORS = {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor DESCRIPTOR = ConfigRecord.FIELD_DESCRIPTORS[0];
    public TurboAppError kind;
    public String name;

    public ConfigRecord(int size) {
        super(24, size);
    }

    public static ConfigRecord parse(ProtoInput input) {
        ProtoReader reader = Strings.newReader(input);
        ConfigRecord record;
        try {
            int size = reader.readHeader(FIELD_DESCRIPTORS).value;
            record = new ConfigRecord(size);
            record.kind = TurboAppError.of(reader.readField(8, true));
            record.name = reader.readString(16, true);
        } finally {
            // Runs even when a read throws, so the reader is released before the error leaves
            // parse.
            reader.close();
        }
        return record;
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 nested = writer.beginMessage(DESCRIPTOR);
        nested.writeField(kind, 8, true);
        nested.writeString(16, name, true);
    }
}

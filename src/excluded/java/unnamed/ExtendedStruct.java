/*
 * Serializes a versioned struct of a handle, a string, a nested entry array and an interface, each
 * read and written at the same fixed offset.
 */
package unnamed;

public final class ExtendedStruct extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_DESCRIPTORS = {new FieldDescriptor(40, 0)};
    public static final FieldDescriptor DESCRIPTOR = ExtendedStruct.FIELD_DESCRIPTORS[0];
    public MessageHandle kind;
    public String name;
    public EntryArrayStruct value;
    public RemoteInterface extra;

    public ExtendedStruct(int version) {
        super(40, version);
    }

    /**
     * Reads the header version, then the fields at offsets 8, 16, 24 and 32; the reader is
     * finished in finally, even when a read throws.
     */
    public static ExtendedStruct getEnumValue(ProtoInput input) {
        ProtoReader reader = Strings.newReader(input);
        try {
            int readVersion = reader.readHeader(FIELD_DESCRIPTORS).version;
            ExtendedStruct s = new ExtendedStruct(readVersion);
            s.kind = reader.readHandle(8);
            s.name = reader.readString(16, false);
            s.value = EntryArrayStruct.decode(reader.readPointer(24, false));
            s.extra = (RemoteInterface) reader.readInterface(32, false, SessionState2.MANAGER);
            return s;
        } finally {
            reader.finish();
        }
    }

    /**
     * Writes the same offsets in the same order as the decoder, so any change to one side must
     * also be made to the other.
     */
    @Override
    public final void encode(ProtoWriter2 out) {
        ProtoWriter2 remote = out.beginStruct(DESCRIPTOR);
        remote.writeHandle(8, kind);
        remote.writeString(16, name, false);
        remote.writeStruct(value, 24, false);
        remote.writeInterface(extra, 32, false, SessionState2.MANAGER);
    }
}

/*
 * A record holding one integer `mode`. `parseFrom` reads the header and then the int at offset 8,
 * rejecting values outside 0 to 11. `encode` writes `mode` back at that same offset.
 */
package unnamed;

public final class ModeProto extends BaseRecord2 {
    public static final FieldDescriptor MODE_FIELD_INFO;
    public static final FieldDescriptor[] FIELD_INFOS;
    public int mode;

    static {
        // The 16 in this descriptor matches the size passed to the superclass constructor.
        FIELD_INFOS = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
        MODE_FIELD_INFO = FIELD_INFOS[0];
    }

    public ModeProto(final int version) {
        super(16, version);
    }

    public static ModeProto parseFrom(final ProtoInput byteProtoInput) {
        final ProtoReader reader = StringFormat.openReader(byteProtoInput);
        final ModeProto row;
        try {
            final int version = reader.readHeader(FIELD_INFOS).version;
            row = new ModeProto(version);
            // `mode` is stored before it is checked, but when the check fails the exception
            // propagates and the row is never returned.
            final int mode = reader.readInt(8);
            row.mode = mode;
            // Accepts 0 through 11 inclusive. For example, 11 passes, while 12 or -1 throws.
            if (mode < 0 || mode > 11) {
                throw new ExceptionCause("Invalid enum value.");
            }
            row.mode = mode;
        }
        finally {
            // Runs even when the enum check throws, so the reader's depth is reduced on every exit
            // path.
            reader.decreaseDepth();
        }
        return row;
    }

    @Override
    public final void encode(final ProtoWriter2 plugin) {
        plugin.beginStruct(MODE_FIELD_INFO).writeInt(this.mode, 8);
    }
}

/*
 * Holds a record made of a label string and two integers that may only be 0 or 1. Decoding and
 * encoding use the same offsets, 8, 16 and 20, so the two methods must change together.
 */
package unnamed;

public final class SettingsMessage2 extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public String label;
    public int mode;
    public int level;

    public SettingsMessage2(int i, int i2) {
        super(i, i2);
    }

    public static SettingsMessage2 decode(ProtoReader decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth is raised before reading and lowered in finally, so it stays balanced even
        // when an invalid value aborts decoding.
        decoder.increaseDepth();
        try {
            FieldDescriptor header = decoder.readHeader(DESCRIPTORS);
            SettingsMessage2 message = new SettingsMessage2(24, header.version);
            message.mode = 1;
            message.level = 0;
            message.label = decoder.readString(8, false);
            int type = decoder.readInt(16);
            // A stored 2 or -1 throws, and the partly filled message is discarded.
            if (type < 0 || type > 1) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message.mode = type;
            int i = decoder.readInt(20);
            if (i < 0 || i > 1) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message.level = i;
            return message;
        } finally {
            decoder.decreaseDepth();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        ProtoWriter2 writer = protoWriter2.beginStruct(DESCRIPTOR);
        writer.writeString(8, this.label, false);
        // writeInt takes the value first and then the offset, the reverse of readInt.
        writer.writeInt(this.mode, 16);
        writer.writeInt(this.level, 20);
    }
}

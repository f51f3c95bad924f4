/*
 * Message holding two enum ints and two strings. It is read from a ProtoReader and written to a
 * ProtoWriter2 with the same slot numbers, 8, 12, 16 and 24, under a descriptor of (32, 0).
 */
package unnamed;

public final class EnumPairMessage extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(32, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public int kind;
    public String firstText;
    public int mode;
    public String secondText;

    /**
     * A null reader gives null. Otherwise exitStruct runs in finally, so the reader leaves the
     * struct even when an enum check throws.
     */
    public static EnumPairMessage parse(ProtoReader protoReader) {
        if (protoReader == null) {
            return null;
        }
        protoReader.enterStruct();
        try {
            int version = protoReader.readHeader(DESCRIPTORS).version;
            EnumPairMessage enumPairMessage = new EnumPairMessage(32, version);
            enumPairMessage.kind = 0;
            enumPairMessage.mode = 0;
            int kindValue = protoReader.readInt(8);
            // kind and mode accept only 0, 1 or 2; for example, a read of 3 or -1 throws
            // ExceptionCause before any later field is read.
            if (kindValue < 0 || kindValue > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            enumPairMessage.kind = kindValue;
            int modeValue = protoReader.readInt(12);
            if (modeValue < 0 || modeValue > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            enumPairMessage.mode = modeValue;
            enumPairMessage.firstText = protoReader.readString(16, true);
            enumPairMessage.secondText = protoReader.readString(24, true);
            return enumPairMessage;
        } finally {
            protoReader.exitStruct();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        ProtoWriter2 structWriter = protoWriter.forStruct(DESCRIPTOR);
        structWriter.writeInt(this.kind, 8);
        structWriter.writeInt(this.mode, 12);
        structWriter.writeString(16, this.firstText, true);
        structWriter.writeString(24, this.secondText, true);
    }

    public EnumPairMessage(int size, int version) {
        super(size, version);
    }
}

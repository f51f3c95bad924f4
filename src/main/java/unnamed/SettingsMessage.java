/*
 * Message record with a nested string payload, four small enum-like int fields and a label. decode
 * reads it from a ProtoReader and encode writes it to a ProtoWriter2 at the same offsets. decode
 * checks each enum field's range and throws ExceptionCause on a value outside it, while encode
 * writes the fields without checking.
 */
package unnamed;

public final class SettingsMessage extends BaseRecord2 {
    public int levelFlag;
    public String label;
    public int modeFlag;
    public StringFieldMessage payload;
    public int typeFlag;
    public int versionFlag;
    /**
     * One-entry array passed to readHeader in decode; descriptor is its only element and is what
     * encode writes as the header.
     */
    public static final FieldDescriptor[] defaultDescriptors = {new FieldDescriptor(40, 0)};
    public static final FieldDescriptor descriptor = defaultDescriptors[0];

    public SettingsMessage(int arraysSize, int allFieldsSet) {
        super(arraysSize, allFieldsSet);
    }

    public static SettingsMessage decode(ProtoReader message) {
        // A null reader yields a null message rather than an error.
        if (message == null) {
            return null;
        }
        // beginRead is paired with endRead in the finally block, so the read is closed out even
        // when a range check throws.
        message.beginRead();
        try {
            // The header's version becomes the second constructor argument, while the first is
            // fixed at 40.
            int arraysSize = message.readHeader(defaultDescriptors).version;
            SettingsMessage message2 = new SettingsMessage(40, arraysSize);
            message2.levelFlag = 0;
            message2.typeFlag = 0;
            message2.versionFlag = 1;
            message2.payload = StringFieldMessage.decode(message.readPointer(8, false));
            message2.modeFlag = message.readInt(16);
            int i = message2.modeFlag;
            // Allowed ranges are 0 to 3 for modeFlag, 0 to 5 for levelFlag, and 0 to 2 for
            // typeFlag and versionFlag; a mode of 4, for example, throws before any later field is
            // read.
            if (i < 0 || i > 3) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message2.modeFlag = i;
            message2.levelFlag = message.readInt(20);
            int i2 = message2.levelFlag;
            if (i2 < 0 || i2 > 5) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message2.levelFlag = i2;
            message2.typeFlag = message.readInt(24);
            int i3 = message2.typeFlag;
            if (i3 < 0 || i3 > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message2.typeFlag = i3;
            message2.versionFlag = message.readInt(28);
            int i4 = message2.versionFlag;
            if (i4 < 0 || i4 > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            message2.versionFlag = i4;
            message2.label = message.readString(32, true);
            return message2;
        } finally {
            message.endRead();
        }
    }

    @Override
    public final void encode(ProtoWriter2 output) {
        // Uses the same offsets as decode: 8 for the payload, 16, 20, 24 and 28 for the four ints,
        // and 32 for the label.
        ProtoWriter2 output2 = output.writeHeader(descriptor);
        output2.writeStruct(this.payload, 8, false);
        output2.writeInt(this.modeFlag, 16);
        output2.writeInt(this.levelFlag, 20);
        output2.writeInt(this.typeFlag, 24);
        output2.writeInt(this.versionFlag, 28);
        output2.writeString(32, this.label, true);
    }
}

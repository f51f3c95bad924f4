/*
 * Record with a label, a count and a two-valued mode, read from and written to a stream by field
 * number. parseFrom takes the version from the header and reads the label at 8, the count at 16
 * and the mode at 20. encode writes the same numbers in the same order, so the two methods must
 * change together.
 */
package unnamed;

public final class ModeMessage extends BaseRecord2 {
    public static final FieldDescriptor[] FIELDS;
    public static final FieldDescriptor DESCRIPTOR;
    public String label;
    public int count;
    public int mode;

    public static ModeMessage parseFrom(final ProtoInput protoInput) {
        final ProtoReader decoder = Strings.decoderFor(protoInput);
        try {
            final int n = decoder.readHeader(ModeMessage.FIELDS).version;
            final ModeMessage modeMessage = new ModeMessage(n);
            modeMessage.label = decoder.readString(8, false);
            // count goes through CameraCallbackBase.checkValue as soon as it is read.
            CameraCallbackBase.checkValue(modeMessage.count = decoder.readInt(16));
            modeMessage.count = modeMessage.count;
            final int n2 = decoder.readInt(20);
            modeMessage.mode = n2;
            // Only 0 and 1 are accepted for mode; a value such as -1 or 2 throws Invalid enum
            // value, and finish still runs because it sits in the finally block.
            if (n2 >= 0) {
                if (n2 <= 1) {
                    modeMessage.mode = n2;
                    return modeMessage;
                }
            }
            throw new ExceptionCause("Invalid enum value.");
        }
        finally {
            decoder.finish();
        }
    }

    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        final ProtoWriter2 writer = protoWriter2.forHeader(ModeMessage.DESCRIPTOR);
        writer.putString(8, this.label, false);
        writer.putInt(this.count, 16);
        writer.putInt(this.mode, 20);
    }

    static {
        FIELDS = new FieldDescriptor[] { new FieldDescriptor(24, 0) };
        DESCRIPTOR = ModeMessage.FIELDS[0];
    }

    public ModeMessage(final int n) {
        super(24, n);
    }
}

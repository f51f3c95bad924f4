/*
 * Record holding one long timestamp. encode begins a struct for its single descriptor and writes
 * timestampMs under 8, and the constructor passes 16 and the given version to BaseRecord2.
 */
package unnamed;

public final class TimestampMessage extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS;
    public static final FieldDescriptor DESCRIPTOR;
    public long timestampMs;

    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        protoWriter2.beginStruct(TimestampMessage.DESCRIPTOR).writeLong(this.timestampMs, 8);
    }

    static {
        DESCRIPTORS = new FieldDescriptor[] { new FieldDescriptor(16, 0) };
        DESCRIPTOR = TimestampMessage.DESCRIPTORS[0];
    }

    public TimestampMessage(final int n) {
        super(16, n);
    }
}

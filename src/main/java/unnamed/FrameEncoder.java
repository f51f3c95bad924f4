/*
 * Record that passes 8 and its flags to the base and encodes itself by beginning a struct with
 * ENTRY, the only descriptor in ENTRIES.
 */
package unnamed;

public final class FrameEncoder extends BaseRecord2 {
    public static final FieldDescriptor ENTRY;
    public static final FieldDescriptor[] ENTRIES;

    static {
        FieldDescriptor descriptor = new FieldDescriptor(8, 0);
        ENTRIES = new FieldDescriptor[]{descriptor};
        ENTRY = descriptor;
    }

    public FrameEncoder(int flags) {
        super(8, flags);
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(ENTRY);
    }
}

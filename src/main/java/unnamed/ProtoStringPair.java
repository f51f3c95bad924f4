/*
 * Record of two strings encoded as one nested struct. encode opens the struct named by DESCRIPTOR
 * on the writer, then writes first and second into it in that order.
 */
package unnamed;

public final class ProtoStringPair extends BaseRecord2 {
    public static final FieldDescriptor DESCRIPTOR;
    public static final FieldDescriptor[] DESCRIPTORS;
    public String first;
    public String second;

    static {
        // DESCRIPTORS holds a single entry, which DESCRIPTOR aliases.
        FieldDescriptor[] fieldDescriptorArr = {new FieldDescriptor(24, 0)};
        DESCRIPTORS = fieldDescriptorArr;
        DESCRIPTOR = fieldDescriptorArr[0];
    }

    public ProtoStringPair(int i) {
        super(24, i);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        ProtoWriter2 beginNested = protoWriter2.beginStruct(DESCRIPTOR);
        beginNested.writeString(this.first, 8, false);
        beginNested.writeString(this.second, 16, false);
    }
}

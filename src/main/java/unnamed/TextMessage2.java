/*
 * Record holding one text string; encode opens a struct with its only descriptor, DESCRIPTORS[0],
 * and then writes text with arguments 8 and false.
 */
package unnamed;

public final class TextMessage2 extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public String text;

    public TextMessage2(int wireType) {
        super(16, wireType);
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(DESCRIPTOR).writeString(text, 8, false);
    }
}

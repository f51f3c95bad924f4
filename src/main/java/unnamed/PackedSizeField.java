/*
 * A record whose encode() only begins a struct for its single static descriptor,
 * FieldDescriptor(8, 0).
 */
package unnamed;

public final class PackedSizeField extends BaseRecord2 {

    public static final FieldDescriptor sizeField;
    public static final FieldDescriptor[] sizes;

    @Override
    public final void encode(ProtoWriter2 output) {
        output.beginStruct(sizeField);
    }

    public PackedSizeField(int fieldNumber, int fieldType) {
        super(fieldNumber, fieldType);
    }

    static {
        sizes = new FieldDescriptor[] {
                new FieldDescriptor(8, 0),
        };

        // sizeField is the same object as the only entry of sizes.
        sizeField = sizes[0];
    }
}

/*
 * Record whose encode writes only the start of a struct described by the single field descriptor
 * (8, 0). The size and version go straight to BaseRecord2.
 */
package unnamed;

public final class TypeTagEncoder extends BaseRecord2 {

    public static final FieldDescriptor[] TYPES = {new FieldDescriptor(8, 0)};
    public static final FieldDescriptor DEFAULT_TYPE = TypeTagEncoder.TYPES[0];

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(DEFAULT_TYPE);
    }

    public TypeTagEncoder(int size, int version) {
        super(size, version);
    }
}

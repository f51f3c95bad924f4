/*
 * Encodes a record by opening one struct described by a static field descriptor; both constructor
 * ints go straight to BaseRecord2.
 */
package unnamed;

public final class ArraySerializerHolder extends BaseRecord2 {
    public static final FieldDescriptor[] childSerializers = new FieldDescriptor[]{new FieldDescriptor(8, 0)};
    /**
     * Reads index 0 during class initialization, so the array must be declared above it.
     */
    public static final FieldDescriptor firstChildSerializer = childSerializers[0];

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(firstChildSerializer);
    }

    public ArraySerializerHolder(int selectedTab, int maskLength) {
        super(selectedTab, maskLength);
    }
}

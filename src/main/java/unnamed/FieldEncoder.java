/*
 * Passes both ints to BaseRecord2, and when encoding only opens a struct described by the single
 * FieldDescriptor(8, 0).
 */
package unnamed;

public final class FieldEncoder extends BaseRecord2 {
    public static final FieldDescriptor DEFAULT_TYPE = (new FieldDescriptor[]{new FieldDescriptor(8, 0)})[0];

    public FieldEncoder(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void encode(ProtoWriter2 writer) {
        writer.beginStruct(DEFAULT_TYPE);
    }
}

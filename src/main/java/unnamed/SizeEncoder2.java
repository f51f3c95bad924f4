/*
 * Record whose encode only opens a struct on the writer with the single descriptor built here,
 * which defaultSize also refers to; the constructor passes its arguments straight to BaseRecord2.
 */
package unnamed;

public final class SizeEncoder2 extends BaseRecord2 {
    public static final FieldDescriptor defaultSize;

    public static final FieldDescriptor[] sizes;
    static {
        sizes = new FieldDescriptor[]{ new FieldDescriptor(8, 0) };
        defaultSize = SizeEncoder2.sizes[0];
    }

    public SizeEncoder2(int baseIndex, int baseSize) {
        super(baseIndex, baseSize);
    }

    @Override
    public final void encode(ProtoWriter2 context) {
        context.beginStruct(defaultSize);
    }
}

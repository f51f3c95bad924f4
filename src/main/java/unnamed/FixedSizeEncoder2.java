/*
 * A record whose encode only opens a struct using a single shared FieldDescriptor(8, 0). Both
 * constructor ints are passed on to BaseRecord2 unchanged.
 */
package unnamed;

public final class FixedSizeEncoder2 extends BaseRecord2 {

    public static final FieldDescriptor DEFAULT_SIZE;

    @Override
    public final void encode(final ProtoWriter2 writer) {
        final FieldDescriptor size = DEFAULT_SIZE;
        writer.beginStruct(size);
    }

    static {
        // A one-element array is built and its only element is kept, which gives the same result
        // as constructing the descriptor directly.
        DEFAULT_SIZE = (new FieldDescriptor[]{new FieldDescriptor(8, 0)})[0];
    }

    public FixedSizeEncoder2(int bindingAdapterPosition, int oldPosition) {
        super(bindingAdapterPosition, oldPosition);
    }
}

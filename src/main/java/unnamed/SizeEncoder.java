/*
 * Record whose encode only begins a struct on the writer with the SIZE descriptor; the constructor
 * passes both sizes to BaseRecord2.
 */
package unnamed;

public final class SizeEncoder extends BaseRecord2 {
    public static final FieldDescriptor SIZE ;
    static {
        SIZE = (new FieldDescriptor[]{new FieldDescriptor(8, 0)})[0];
    }
    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        protoWriter.beginStruct(SIZE);
    }
    public SizeEncoder(int windowSize, int genericOffset) {
        super(windowSize, genericOffset);
    }
}

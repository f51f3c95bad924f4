/*
 * Record whose encode only begins a struct on the writer, using a shared FieldDescriptor built
 * with 8 and 0; the code here writes no fields.
 */
package unnamed;

public final class EncodingConfig
extends BaseRecord2 {

    public static final FieldDescriptor defaultOptions = (new FieldDescriptor[]{new FieldDescriptor(8, 0)})[0];

    public EncodingConfig(int n10, int n11) {
        super(n10, n11);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        protoWriter2.beginStruct(EncodingConfig.defaultOptions);
    }
}

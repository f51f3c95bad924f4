/*
 * Encoding only begins a struct with firstSpec, the one descriptor that the static block builds a
 * single time.
 */
package unnamed;

public final class FixedSizeEncoder extends BaseRecord2 {
    public static final FieldDescriptor[] fieldSpecs;
    public static final FieldDescriptor firstSpec;

    @Override
    public final void encode(ProtoWriter2 wf) {
        wf.beginStruct(firstSpec);
    }

    public FixedSizeEncoder(int i, int i2) {
        super(i, i2);
    }

    static {
        // firstSpec is element 0 of fieldSpecs, so both name the same descriptor object.
        FieldDescriptor[] fieldDescriptorArr = {new FieldDescriptor(8, 0)};
        fieldSpecs = fieldDescriptorArr;
        firstSpec = fieldDescriptorArr[0];
    }
}

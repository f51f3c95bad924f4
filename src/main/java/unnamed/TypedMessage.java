/*
 * Record type with a single field descriptor, built once as (8, 0) and shared. The constructor
 * passes 8 and its int to BaseRecord2, and encode only opens a struct for that descriptor.
 */
package unnamed;

public final class TypedMessage extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_SPECS = {new FieldDescriptor(8, 0)};
    public static final FieldDescriptor FIELD_SPEC;

    static {
        FIELD_SPEC = TypedMessage.FIELD_SPECS[0];
    }

    public TypedMessage(int i) {
        super(8, i);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        protoWriter.beginStruct(FIELD_SPEC);
    }
}

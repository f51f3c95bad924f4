/*
 * Encodes a single int at byte offset 8 of a struct whose descriptor has size 16 and version 0.
 * The constructor passes both of its arguments to the base record unchanged.
 */
package unnamed;

public final class IntValueMessage extends BaseRecord2
{
    public static final FieldDescriptor[] descriptors;
    public static final FieldDescriptor descriptor;
    /**
     * Written at offset 8 by encode.
     */
    public int value;
    
    static {
        descriptors = new FieldDescriptor[] { new FieldDescriptor(16, 0) };
        descriptor = IntValueMessage.descriptors[0];
    }
    
    public IntValueMessage(final int n, final int n2) {
        super(n, n2);
    }
    
    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        protoWriter2.beginStruct(IntValueMessage.descriptor).writeInt(this.value, 8);
    }
}

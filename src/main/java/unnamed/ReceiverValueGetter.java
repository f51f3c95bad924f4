/*
 * Property reference whose get casts the bound receiver to ValueProvider6 and returns its getValue
 * result.
 */
package unnamed;

public final class ReceiverValueGetter extends kotlin.jvm.internal.PropertyReference0Impl {
    public final byte variant;

    /**
     * The first five arguments go to PropertyReference0Impl unchanged. receiver must be a
     * ValueProvider6, or get throws ClassCastException.
     */
    public ReceiverValueGetter(Object receiver, Class owner, String name, String descriptor, int accessFlags, byte variant) {
        super(receiver, owner, name, descriptor, accessFlags);
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
        ValueProvider6 provider = (ValueProvider6) this.receiver;
        return provider.getValue();
    }
}

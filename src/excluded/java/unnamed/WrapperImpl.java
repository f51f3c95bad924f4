/*
 * An AsnWrapper over AsnElements whose toTarget() returns the wrapper itself.
 */
package unnamed;

public final class WrapperImpl extends AsnWrapper {
    @Override
    public final AsnPrimitive toTarget() {
        return this;
    }

    public WrapperImpl(AsnElements coroutineScope) {
        super(coroutineScope);
    }
}

/*
 * Mutable holder whose resolve ignores both arguments and returns the holder itself. value stays
 * null until assigned.
 */
package unnamed;

public final class ValueHolder2 implements ValueSource4 {
    public WrappedValue value;

    public final WrappedValue getValue() {
        return this.value;
    }

    @Override
    public final Object resolve(ResolveContext kind, Object thisObj) {
        return this;
    }
}

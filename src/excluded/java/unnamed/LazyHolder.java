/*
 * Provides one lazily computed value. The factory is wrapped in a kind-15 ResultSupplier and
 * turned into a lazy by LazyFactory7, and getLazy returns that same lazy instance on every call.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder extends LazyProvider {

    public final LazyValue lazyValue;

    public LazyHolder(ValueFactory factory) {
        ResultSupplier supplier = new ResultSupplier((byte) 15);
        supplier.payload = factory;
        Logger6.mark();
        this.lazyValue = LazyFactory7.create(supplier);
    }

    @Override
    public final Lazy getLazy() {
        return this.lazyValue;
    }
}

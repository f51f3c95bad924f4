/*
 * Supplies a value by reading a lazy holder built from the given function. The no-argument
 * constructor sets kind 0 but leaves the holder null, so the holder must be assigned before get.
 * Kind 0 also casts the value to a provided service.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements ValueProvider {
    public final byte kind;
    public LazyValue lazy;

    public LazyProvider() {
        this.kind = (byte) 0;
    }

    public LazyProvider(Function0 function0, byte b) {
        this.kind = b;
        switch (b) {
            case (byte) 2:
                this.lazy = Lazies.of(function0);
                return;
            default:
                this.lazy = Lazies.of(function0);
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case (byte) 0:
                return (ProvidedService) this.lazy.getValue();
            case (byte) 1:
                return this.lazy.getValue();
            default:
                return this.lazy.getValue();
        }
    }
}

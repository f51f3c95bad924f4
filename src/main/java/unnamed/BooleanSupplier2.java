/*
 * Exposes a mutable boolean field as a Function0 that returns its current value, boxed, each time
 * it is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplier2 implements Function0 {
    public boolean value;

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value);
    }
}

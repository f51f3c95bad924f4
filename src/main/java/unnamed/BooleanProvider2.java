/*
 * Returns the current value of the mutable flag field, boxed as a Boolean, on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider2 implements Function0 {
    public boolean flag;

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.flag);
    }
}

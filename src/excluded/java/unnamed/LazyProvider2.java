/*
 * Function0 that reads source's held value on every call, returning it as is for kind 0 and
 * wrapped in a new ValueWrapper otherwise; source must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {
    public final byte kind;
    public LazyHolder source;

    public LazyProvider2(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.value.get();
            default:
                return new ValueWrapper(this.source.value.get());
        }
    }
}

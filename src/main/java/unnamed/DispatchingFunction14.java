package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * DispatchingFunction13's shape for files outside its group: a one-argument function whose kind
 * selects what it does with the captured payload. Kind 10 ignores its argument and returns what
 * the payload Function0 gives.
 */
public final class DispatchingFunction14 implements Function1 {
    public final byte kind;
    public final Object payload;

    public DispatchingFunction14(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((Function0) payload).invoke();
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default callback that a CallbackRunner starts with before one is set: it does nothing.
 */
public final class DefaultCallbacks implements Function0 {
    public final byte kind;

    public DefaultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

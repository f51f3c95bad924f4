/*
 * Defers a one-argument callback: invoke passes argument to callback and returns Unit. Both kind
 * branches do the same thing, so kind does not change the outcome; callback must be set before
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final byte kind;
    public Function1 callback;
    public CallbackPayload argument;

    public CallbackInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}

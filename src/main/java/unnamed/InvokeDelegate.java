/*
 * Function0 that passes the stored value to the stored consumer and returns Unit. Both branches do
 * the same thing, so kind has no effect. consumer must be set before invoke or it throws
 * NullPointerException; value is passed as it is, null included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public StateConsumer consumer;
    public StateValue value;
    public final byte kind;

    public InvokeDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.consumer.invoke(this.value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.consumer.invoke(this.value);
                    return Unit.INSTANCE;
                }
        }
    }
}

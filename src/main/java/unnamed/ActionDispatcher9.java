/*
 * A no-argument action that passes one value to callback and returns Unit. Kind 0 passes target
 * itself, kind 1 its primary and any other kind its secondary. target and callback must be set
 * before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher9 implements Function0 {
    public final byte kind;
    public ItemHolder2 target;
    public Function1 callback;

    public ActionDispatcher9(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.target);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.target.primary);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.target.secondary);
                return Unit.INSTANCE;
        }
    }
}

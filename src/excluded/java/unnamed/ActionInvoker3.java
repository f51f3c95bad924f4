/*
 * Exposes a call to stateNode.handle, with the node passed to itself, as a no-argument Kotlin
 * function that returns Unit. Both type values do the same thing, and stateNode must be assigned
 * before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {

    public final byte type;

    public StateBackedItem stateNode;

    public ActionInvoker3(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.type;
        StateBackedItem stateBackedItem = this.stateNode;
        switch (b) {
            case 0:
                stateBackedItem.handle(stateBackedItem);
                return Unit.INSTANCE;
            default:
                stateBackedItem.handle(stateBackedItem);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Flow collector that runs an action each time a true Boolean is emitted and ignores false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagEmitter implements kotlinx.coroutines.flow.FlowCollector {

    public final byte kind;

    public FlagEmitter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both kinds behave the same. The action must be assigned before a true value arrives, and
        // a non-Boolean value fails the cast. Returning Unit lets collection continue without
        // suspending.
        switch (this.kind) {
            case 0: {
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public Function0 action;
}

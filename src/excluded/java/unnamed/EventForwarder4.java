/*
 * Function callback that wraps its argument in a DeferredAction3 tagged with the target listener
 * and hands it to ActionDispatcher. The kind chosen at construction picks the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder4 implements Function1 {
    public BackKeyListener2 target;
    public final byte kind;

    public EventForwarder4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a ResultPair2 and builds action kind 11; every other kind expects a
        // PollingException and builds action kind 10.
        switch (this.kind) {
            case 0:
                ResultPair2 result = (ResultPair2) value;
                DeferredAction3 resultAction = new DeferredAction3((byte) 11);
                resultAction.first = this.target;
                resultAction.second = result;
                Logger6.log();
                ActionDispatcher.dispatch(resultAction);
                return Unit.INSTANCE;
            default:
                PollingException exception = (PollingException) value;
                DeferredAction3 errorAction = new DeferredAction3((byte) 10);
                errorAction.first = this.target;
                errorAction.second = exception;
                Logger6.log();
                ActionDispatcher.dispatch(errorAction);
                return Unit.INSTANCE;
        }
    }
}

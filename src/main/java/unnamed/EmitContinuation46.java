/*
 * A suspend-function continuation. When it is resumed, it saves the result, sets the high bit of
 * stateFlags, and calls emit again on the stored collector with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation46 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int stateFlags;

    public EmitContinuation46(FlowCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

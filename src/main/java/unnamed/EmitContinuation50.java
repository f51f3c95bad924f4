/*
 * The continuation for a suspend call that emits null into the stored FlowCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation50 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation50(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this continuation as resumed. It then re-enters emit with
        // null and itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}

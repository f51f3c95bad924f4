/*
 * Continuation for a suspended emit on a FlowCollector. On resumption it stores the result, sets
 * the sign bit of label, and calls emit again with a null value and itself, returning what emit
 * returns.
 */
package unnamed;

public final class FlowEmitContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public FlowEmitContinuation9(kotlinx.coroutines.flow.FlowCollector flowEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}

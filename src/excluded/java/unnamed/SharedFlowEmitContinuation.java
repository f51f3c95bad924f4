/*
 * Continuation for a suspended emit on an ItemCollector. On resume it stores the result, sets the
 * sign bit of label and calls emit again with itself.
 */
package unnamed;

public final class SharedFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemCollector flow;

    public int label;

    public Object result;

    public PendingValue pending;

    public SharedFlowEmitContinuation(ItemCollector collector, ContinuationLink continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

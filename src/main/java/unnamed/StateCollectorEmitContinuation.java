/*
 * Continuation for a suspended emit on a StateCollector. On resume it stores the result, sets the
 * sign bit of label and calls emit again with itself.
 */
package unnamed;

public final class StateCollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateCollector flow;

    public int label;

    public Object result;

    public StateCollectorEmitContinuation(StateCollector collector, kotlin.coroutines.Continuation continuation) {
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

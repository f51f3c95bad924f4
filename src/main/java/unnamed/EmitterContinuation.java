/*
 * Continuation for a suspending emit call. On resume it stores the result, sets the sign bit of
 * label, and calls the collector's emit again with null and itself.
 */
package unnamed;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector emitter;
    public Object result;
    public int label;

    public EmitterContinuation(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}

/*
 * Continuation for a suspended FlowCollector.emit call. On resume it stores the result, sets
 * label's sign bit and re-enters emit on the same collector with itself.
 */
package unnamed;

public final class EmitContinuation53 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector emitter;
    public int label;

    public EmitContinuation53(kotlinx.coroutines.flow.FlowCollector flowEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}

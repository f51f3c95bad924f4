/*
 * Continuation for a suspended FlowCollector.emit: on resumption it records the value in result,
 * sets label's sign bit, and re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation39 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation39(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        flow = emitter;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}

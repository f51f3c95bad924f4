/*
 * Holds the suspended state for a call into EmitFlow.emit. On resume it stores the result, sets
 * the sign bit of label to mark a resumed call, and calls emit again, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow flow;

    public SuspendContinuation9(EmitFlow emitFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Resumption state for EmitCollector.emit: invokeSuspend stores the result and re-enters emit with
 * this continuation.
 */
package unnamed;

public final class FlowEmitContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmitCollector collector;

    public FlowEmitContinuation4(EmitCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call to emit as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation for a suspended emit on a SharedEmitter. On resumption it stores the result, sets
 * the sign bit of label, and re-enters emit with a null value and this continuation.
 */
package unnamed;

public final class SharedFlowEmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SharedEmitter flow;

    public SharedFlowEmitContinuation2(SharedEmitter sharedEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = sharedEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}

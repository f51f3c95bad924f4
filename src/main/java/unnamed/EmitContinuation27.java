/*
 * Resumption state for flow.emit. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation27 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ThreadPoolWorker flow;

    public int label;

    public Object result;

    public EmitContinuation27(ThreadPoolWorker owner, kotlin.coroutines.Continuation parentContinuation) {
        super(parentContinuation);
        this.flow = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}

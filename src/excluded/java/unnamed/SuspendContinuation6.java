/*
 * Holds the suspension state of SuspendFunction.resume; when resumed, it stores the result, sets
 * bit 31 of label and calls resume again with itself as the continuation.
 */
package unnamed;

/**
 * Continuation used by {@link unnamed.SuspendFunction#resume}.
 */
public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFunction owner;
    public int label;
    public Object result;
    public SuspendFunction pending;

    public SuspendContinuation6(SuspendFunction owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.resume(null, this);
    }
}

/*
 * Resumption state for SuspendingCall2.call. On resume it stores the result, sets the sign bit of
 * label to mark a resumed call, and re-enters call with itself as the continuation.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SuspendingCall2 body;
    public int label;

    public SuspendingCallContinuation2(SuspendingCall2 call, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.body = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.call(null, this);
    }
}

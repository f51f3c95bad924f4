package unnamed;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SuspendingCall body;
    public int label;

    public SuspendingCallContinuation(SuspendingCall call, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.body = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the coroutine convention that marks re-entry into body as a
        // resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.body.call(null, this);
    }
}

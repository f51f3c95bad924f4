/*
 * Suspension state for RequestRunner.execute, keeping the PendingRequest and the last result
 * between resumes.
 */
package unnamed;

public final class SuspendCallStateWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resumeFlags;
    public PendingRequest pendingRequest;
    public Object result;

    public SuspendCallStateWrapper(RequestRunner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final RequestRunner owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume before execute is re-entered with this object.
        this.resumeFlags |= 0x80000000;
        return owner.execute(null, this);
    }
}

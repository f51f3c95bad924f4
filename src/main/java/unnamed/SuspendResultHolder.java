/*
 * Continuation frame for a ContinuationOwner's suspend call. On resume it stores the result and
 * sets label's sign bit to mark the call as a resumption. It then re-enters the owner's resume
 * with this frame.
 */
package unnamed;

public final class SuspendResultHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendResultHolder(ContinuationOwner continuationOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

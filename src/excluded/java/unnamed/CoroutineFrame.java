/*
 * Continuation frame for the suspending collect on CoroutineOwner. It keeps result, label and
 * state between suspensions.
 */
package unnamed;

public final class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestTracker state;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineFrame(CoroutineOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters collect with this same frame, which collect
        // reads back to resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}

/*
 * Continuation frame for owner's suspend call. On resume it stores the result, sets the sign bit
 * of state and re-enters owner.continueWith with this frame.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public PlaybackQueue session;
    public int state;
    public final SuspendOwner owner;

    public ContinuationState(SuspendOwner suspendOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed rather than freshly created.
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, null, this);
    }
}

/*
 * Continuation state for RemoteLoader.load. On resumption it stores the result, sets the sign bit
 * of suspendFlags, and calls load again with null and itself as the continuation.
 */
package unnamed;

public final class SuspendingCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String tag;
    public int suspendFlags;
    public final RemoteLoader owner;

    public SuspendingCallState(RemoteLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

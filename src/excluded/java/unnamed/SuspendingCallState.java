package unnamed;

public final class SuspendingCallState extends ContinuationBase {
    public Object result;
    public String tag;
    public int suspendFlags;
    public final RemoteLoader owner;

    public SuspendingCallState(RemoteLoader loader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of suspendFlags before load is re-entered with this state as its
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

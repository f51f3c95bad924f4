package unnamed;

public final class SuspendContinuation30
    extends ContinuationBase {

    public final SuspendOwner owner;
    public String tag;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation30(final SuspendOwner owner,
                                 final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}

package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public ResolveState state;
    public final SuspendCallResolver owner;

    public OwnerContinuation(SuspendCallResolver owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call; the saved state stays in fields, so the null arguments
        // are not its inputs.
        flags |= Integer.MIN_VALUE;
        return owner.resolveResult(null, null, this);
    }
}

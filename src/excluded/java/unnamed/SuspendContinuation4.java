package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingService owner;

    public SuspendContinuation4(final SuspendingService owner, final ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks the call as resumed, so execute continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}

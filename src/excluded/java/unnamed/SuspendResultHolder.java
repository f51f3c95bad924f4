package unnamed;

public final class SuspendResultHolder extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendResultHolder(ContinuationOwner continuationOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker telling resume this is a
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

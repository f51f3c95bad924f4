/*
 * Paused state for SuspendOwner.execute. On resume, it saves the result, sets the top label bit
 * and calls execute again with null and itself. The target, source and state fields are public
 * slots left unset by this class.
 */
package unnamed;

public final class SuspendOwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OperationTarget target;
    public final SuspendOwner outer;
    public int labelBits;
    public SuspendOwner source;
    public Object result;
    public LazyInitializer state;

    public SuspendOwnerContinuation(SuspendOwner continuation, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}

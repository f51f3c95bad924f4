/*
 * The continuation for SuspendingLoader.load. On resume it stores the result, sets the top bit of
 * state, and then calls load again with itself.
 */
package unnamed;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendingLoader owner;

    public LoadContinuation(final SuspendingLoader owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

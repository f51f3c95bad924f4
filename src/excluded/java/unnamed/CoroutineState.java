/*
 * Holds the suspended state of the account synchronizer's synchronize call. When resumed, it
 * stores the result, flags the label, and re-enters synchronize with itself, so execution
 * continues where it stopped.
 */
package unnamed;

public final class CoroutineState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncState state;
    public Object result;
    public int label;
    public final AccountSynchronizer owner;

    public CoroutineState(AccountSynchronizer accountSynchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.synchronize(null, this);
    }
}

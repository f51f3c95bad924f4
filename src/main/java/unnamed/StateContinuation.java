/*
 * Resumable state for a suspending ProviderConfig.load. The state and provider fields keep that
 * function's locals across suspensions, and invokeSuspend calls load again to continue from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public StoreState state;
    public ProviderConfig provider;
    public Object result;
    public int label;
    public final ProviderConfig this$0;

    public StateContinuation(ProviderConfig argsHolder, ContinuationImpl completion) {
        super(completion);
        this.this$0 = argsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention of marking a
        // resumption instead of a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

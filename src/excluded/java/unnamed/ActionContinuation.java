/*
 * Holds the saved state of a suspended ProviderConfig.fetch call. On resume, invokeSuspend stores
 * the value it gets and re-enters fetch with this same object, so fetch can carry on from its
 * saved state and pendingAction.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {

    public final ProviderConfig owner;
    public int state;
    public Object result;
    public DeferredAction pendingAction;

    public ActionContinuation(ProviderConfig owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so fetch reuses it instead of
        // wrapping it in a new one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}

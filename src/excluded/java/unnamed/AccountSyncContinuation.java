/*
 * Holds the suspended state of AccountSynchronizer.syncGaiaId between resumptions, with state, key
 * and label kept across calls to it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSyncContinuation extends ContinuationImpl {

    public StateHolder8 state;
    public final AccountSynchronizer owner;
    public String key;
    public Object result;
    public int label;

    public AccountSyncContinuation(AccountSynchronizer accountSynchronizer, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = accountSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering syncGaiaId with this continuation and a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncGaiaId(null, this);
    }
}

/*
 * Saves the locals of a suspended sync call across suspension points. On resume it stores the
 * result, sets the sign bit of label and re-enters sync with placeholder arguments.
 */
package unnamed;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateSyncer owner;

    public LongValue3 first;
    public LongValue3 second;
    public ConnectionState2 third;
    public Object result;
    public int label;

    public SyncContinuation(StateSyncer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sync(null, false, this);
    }
}

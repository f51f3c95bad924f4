/*
 * Resumption frame for DataRefresher.refresh. invokeSuspend stores the result and sets the sign
 * bit of label to mark a resumed call. It then re-enters refresh with a null first argument and
 * this frame.
 */
package unnamed;

public final class DataRefresherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataRefresher refresher;
    public Object result;
    public int label;
    public final DataRefresher owner;

    public DataRefresherContinuation(DataRefresher owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}

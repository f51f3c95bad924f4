/*
 * Keeps coroutine state for owner.execute. invokeSuspend records the result, sets the sign bit of
 * label to mark a resumption, and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String text;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendContinuation19(SuspendWorker owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

/*
 * Continuation for a suspending method of Owner. invokeSuspend stores the result, flags the label
 * and re-enters owner.resume with this continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Owner owner;

    public Object result;

    public int label;

    public SuspendContinuation15(Owner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label so resume can tell it is being re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}

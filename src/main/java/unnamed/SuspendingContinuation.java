/*
 * Continuation for a suspending call on owner, holding its result and its label. invokeSuspend
 * stores the result, sets the sign bit of label (Integer.MIN_VALUE), and re-enters owner.resume
 * with this same continuation. Setting the sign bit is the Kotlin coroutine convention for marking
 * a resumed call as opposed to a fresh one.
 */
package unnamed;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendingOwner owner;

    public Object result;
    public int label;

    public SuspendingContinuation(SuspendingOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}

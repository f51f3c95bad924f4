/*
 * Coroutine continuation for SuspendOperation.perform. On resume it stores the value in result,
 * sets the sign bit of label, and calls perform again with null arguments and itself, so perform
 * can read the saved label and result.
 */
package unnamed;

public final class OperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public OperationContinuation(SuspendOperation owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, null, null, null, this);
    }
}

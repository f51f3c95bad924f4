/*
 * Continuation for a suspending OperationRunner call. Resuming it stores the result, sets label's
 * sign bit as the resume marker, and re-enters owner.invoke with itself.
 */
package unnamed;

public final class OpsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final OperationRunner owner;

    public OpsContinuation(OperationRunner completion, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.invoke(null, null, this);
    }
}

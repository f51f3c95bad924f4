/*
 * Continuation for owner's suspending runStep. On resume it stores the result, sets the sign bit
 * of label to mark a resume, and calls runStep again with itself.
 */
package unnamed;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StepOwner owner;

    public StepContinuation(final StepOwner owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runStep(this);
    }
}

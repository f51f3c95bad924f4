/*
 * Resumes DismissController.dismiss. invokeSuspend stores the result, sets the sign bit of
 * stateFlags and calls dismiss again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendContinuation43 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DismissController owner;
    public Object result;
    public int stateFlags;
    public String label;
    public FlowHolder firstFlow;
    public ErrorReporter reporter;
    public FlowHolder secondFlow;

    public SuspendContinuation43(DismissController owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.dismiss(null, null, null, this);
    }
}

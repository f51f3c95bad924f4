/*
 * Resumes SuspendingTask.run: it stores the incoming result, sets the sign bit of label as
 * Kotlin's resume marker, and calls run again with itself.
 */
package unnamed;

public final class OwnedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public OwnedContinuation(SuspendingTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}

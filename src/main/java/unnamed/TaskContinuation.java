/*
 * Coroutine continuation for SuspendTask.execute. savedState and savedTask keep values across a
 * suspension. On resume it stores the value in result, sets the sign bit of label, and calls
 * execute again with null arguments and itself.
 */
package unnamed;

public final class TaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TaskState savedState;
    public SuspendTask savedTask;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public TaskContinuation(SuspendTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}

/*
 * Saves the resumed value in result and sets the sign bit of label to mark the resumption. It then
 * re-enters SuspendingWorker.run with itself, and run reads result and label to continue its
 * suspended call.
 */
package unnamed;

public final class CoroutineContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public LazyInitializer initializer;
    public Object result;
    public final SuspendingWorker owner;

    public CoroutineContinuation4(SuspendingWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}

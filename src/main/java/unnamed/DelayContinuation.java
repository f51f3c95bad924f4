/*
 * Resumes DelayScheduler.awaitDelay: it stores the result, sets the sign bit of label to mark a
 * resume, and calls awaitDelay again with 0 and this continuation.
 */
package unnamed;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long position;
    public Object result;
    public int label;
    public final DelayScheduler owner;

    public DelayContinuation(DelayScheduler delayScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitDelay(0L, this);
    }
}

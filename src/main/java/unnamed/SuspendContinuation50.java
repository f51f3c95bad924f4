/*
 * Holds the suspension state of BatchProcessor.process. invokeSuspend stores the incoming result,
 * sets the high bit of label and re-enters process with this continuation.
 */
package unnamed;

public final class SuspendContinuation50 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BatchState L$0;
    public int label;
    public Object result;
    public final BatchProcessor owner;

    public SuspendContinuation50(BatchProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}

/*
 * Holds the suspended state of NavigationLogger.retry between resumptions: its saved locals, the
 * last result and the state label. Resuming stores the result, sets the label's sign bit and calls
 * retry again with this frame.
 */
package unnamed;

public final class NavigationRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RetryState pendingState;
    public RetryHandle pendingHandle;
    public long pendingTime;
    public int pendingIndex;
    public Object result;
    public int label;
    public final NavigationLogger this$0;

    public NavigationRetryContinuation(NavigationLogger navigationLogger, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = navigationLogger;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retry(null, 0L, this);
    }
}

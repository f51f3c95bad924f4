/*
 * Continuation frame for RetryingLoader.process. On resumption it stores the result, sets the sign
 * bit of label, and re-enters process with null as the first argument and this frame as the
 * continuation.
 */
package unnamed;

public final class RetryingLoaderProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object L$0;
    public RetryState L$1;
    public Object result;
    public int label;
    public final RetryingLoader this$0;

    public RetryingLoaderProcessContinuation(final RetryingLoader this$0, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}

/*
 * Continuation for RetryOwner.retry. Each resume stores the result, sets the top bit of label and
 * calls retry again with nulls, zero floats and this continuation.
 */
package unnamed;

public final class RetryContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final RetryOwner owner;
    
    public RetryContinuation2(final RetryOwner owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.retry(null, 0.0f, 0.0f, null, this);
    }
}

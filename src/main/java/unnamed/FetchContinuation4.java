/*
 * Coroutine continuation for Coordinator.execute. Each resume stores the result in value, sets the
 * top bit of label and calls execute again with this continuation.
 */
package unnamed;

public final class FetchContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public Object value;
    public int label;
    public final Coordinator owner;
    
    public FetchContinuation4(final Coordinator owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // OR-ing in the sign bit marks the call as a resumption while keeping the lower state bits
        // of label.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}

/*
 * Continuation for DelayedResultTask. On each resume it stores the result, sets the top bit of
 * labelBits, and re-enters the owner's execute with this continuation.
 */
package unnamed;

public final class DelayedResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DelayedResultTask L$0;
    public PendingValue L$1;
    public Object result;
    public int labelBits;
    public final DelayedResultTask owner;

    public DelayedResultContinuation(DelayedResultTask owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, this);
    }
}

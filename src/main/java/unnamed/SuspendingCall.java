/*
 * Coroutine continuation for RangeLoader.load; ranges and result hold its state across
 * suspensions.
 */
package unnamed;

public final class SuspendingCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RangeLoader owner;
    public Object result;
    public int[] ranges;
    public int labelBits;

    public SuspendingCall(RangeLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so load continues from this continuation's saved label.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}

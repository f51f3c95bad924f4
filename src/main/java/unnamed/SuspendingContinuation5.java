/*
 * Continuation for a suspending call made in SuspendingOwner.resume, keeping the resumed result, a
 * label and values that must survive suspension. invokeSuspend stores the result, marks the label
 * and calls owner.resume again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final SuspendingOwner owner;
    public JsonObjectValue input;
    public LazyInitializer collector;
    public SuspendingState state;

    public SuspendingContinuation5(SuspendingOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // labelState unchanged; for example 1 becomes 0x80000001.
        labelState = labelState | Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}

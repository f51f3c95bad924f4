/*
 * Keeps FlexRequestHandler.handle's request, response, label and last result across suspensions.
 * invokeSuspend records the result and re-enters handle with this continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlexRequest request;
    public FlexResponse response;
    public Object result;
    public int label;
    public final FlexRequestHandler owner;

    public SuspendResumeContinuation(FlexRequestHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Nulls are passed because handle reads its saved state from this object once the label is
        // flagged.
        return this.owner.handle(null, null, this);
    }
}

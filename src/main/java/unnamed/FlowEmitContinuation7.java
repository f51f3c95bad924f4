/*
 * Continuation used to resume a suspended emit on the owning FlowCollector.
 */
package unnamed;

public final class FlowEmitContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FlowEmitContinuation7(kotlinx.coroutines.flow.FlowCollector valueCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so the emit call continues its earlier
        // suspension instead of starting over; it is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

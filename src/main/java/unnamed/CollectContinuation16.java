/*
 * Resumption frame for a suspended flow collection. It stores the resumed result, flags the label,
 * and re-enters collect with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation16(CollectableFlow collectableFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = collectableFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

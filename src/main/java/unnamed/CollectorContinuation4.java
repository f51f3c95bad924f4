/*
 * Continuation for collecting the wrapped flow. On resume it stores the value, sets label's sign
 * bit, and calls collect again with a null collector and itself as the continuation.
 */
package unnamed;

public final class CollectorContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CollectorState collector;
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow this$0;

    public CollectorContinuation4(kotlinx.coroutines.flow.Flow valueFlowSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = valueFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Reports whatever collect returns, suspension or a result.
        return this.this$0.collect(null, this);
    }
}

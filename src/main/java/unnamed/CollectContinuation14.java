/*
 * Continuation for a suspended collect step. On resume it stores the result, sets label's high
 * bit, then calls emit again with a null value and itself as continuation.
 */
package unnamed;

public final class CollectContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public CollectContinuation14(kotlinx.coroutines.flow.FlowCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}

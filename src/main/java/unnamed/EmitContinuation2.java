/*
 * Continuation for a suspended collector.emit call: on resume it stores the result, sets the sign
 * bit of label to mark re-entry and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation2(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

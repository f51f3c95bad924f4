/*
 * Resumes a suspended emit on the held collector. On resumption it stores the resumed value, sets
 * the sign bit of label and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation6(kotlinx.coroutines.flow.FlowCollector valueCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = valueCollector;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

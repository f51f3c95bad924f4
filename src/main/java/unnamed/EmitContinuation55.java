/*
 * A continuation for emitting to a FlowCollector. On resumption it stores the result and calls
 * emit on the collector again, passing null as the value and this as the continuation.
 */
package unnamed;

public final class EmitContinuation55 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public int label;

    public Object result;

    public EmitContinuation55(kotlinx.coroutines.flow.FlowCollector valueCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells the re-entered emit call that this continuation is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation state for a suspended ForwardingCollector.emit. Resuming stores the result, sets
 * the sign bit of label and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation18 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public EmitContinuation18(ForwardingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

/*
 * Paused state for a FlowCollector's emit. On resume, it stores the result, sets the top label bit
 * and calls emit again with null and itself. The value, context and index fields are public slots
 * that nothing in this class fills.
 */
package unnamed;

public final class FlowEmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector outer;
    public Object value;
    public FlowCollector2 context;
    public int labelBits;
    public int index;
    public Object result;

    public FlowEmitterContinuation(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = emitter;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.labelBits |= 0x80000000;
        return this.outer.emit(null, this);
    }
}

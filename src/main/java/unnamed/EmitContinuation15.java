/*
 * A resume frame for a flow emit. Its invokeSuspend stores the result and sets the sign bit of
 * label, which marks a resumption rather than a fresh call, then re-enters collector.emit with a
 * null value and itself.
 */
package unnamed;

public final class EmitContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation15(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

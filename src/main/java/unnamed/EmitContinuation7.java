/*
 * Resumption frame for collector.emit: invokeSuspend records the result, sets label's sign bit to
 * mark a resumption, and calls emit again with null and this frame.
 */
package unnamed;

public final class EmitContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation7(final kotlinx.coroutines.flow.FlowCollector flowCoroutine, final kotlin.coroutines.Continuation ic) {
        super(ic);
        this.collector = flowCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation for StateCollector.emit. On resume it saves the result, sets the sign bit of label
 * so emit sees a resumption, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation21
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public EmitContinuation21(StateCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

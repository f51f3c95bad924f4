/*
 * Continuation for a suspended EventCollector.emit call: invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resumption, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation40
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventCollector flow;

    public EmitContinuation40(EventCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

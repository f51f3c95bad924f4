/*
 * A continuation for a suspending emit. When resumed, it stores the result, sets the label's high
 * bit and calls emit again with itself, so the state machine picks up where it stopped.
 */
package unnamed;

public final class EmitContinuation36 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EmitTarget flow;
    public Object result;
    public int label;

    public EmitContinuation36(EmitTarget emitTarget, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Continuation for EmitTarget.emit: resuming stores the result, sets label's top bit, then calls
 * emit again with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmitTarget flow;

    public FlowEmitContinuation10(EmitTarget emitTarget, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}

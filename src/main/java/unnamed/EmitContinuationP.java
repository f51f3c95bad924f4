/*
 * Carries a suspended EmitFlowP.emit call: each resume saves the result to input, raises the top
 * bit of state, then calls emit with null and this continuation.
 */
package unnamed;

public final class EmitContinuationP extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public final EmitFlowP flow;
    public int state;

    public EmitContinuationP(EmitFlowP emitFlowP0, kotlin.coroutines.Continuation continuation0) {
        super(continuation0);
        this.flow = emitFlowP0;
    }

    @Override
    public final Object invokeSuspend(Object result0) {
        this.input = result0;
        this.state |= 0x80000000;
        return this.flow.emit(null, this);
    }
}

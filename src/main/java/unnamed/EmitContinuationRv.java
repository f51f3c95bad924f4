/*
 * Continuation for EmitFlowRv.emit. invokeSuspend records the resume result in input, ORs
 * 0x80000000 into state and hands control back to emit with a null value.
 */
package unnamed;

public final class EmitContinuationRv extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public final EmitFlowRv flow;
    public int state;

    public EmitContinuationRv(EmitFlowRv emitFlowRv0, kotlin.coroutines.Continuation continuation0) {
        super(continuation0);
        this.flow = emitFlowRv0;
    }

    @Override
    public final Object invokeSuspend(Object result0) {
        this.input = result0;
        this.state |= 0x80000000;
        return this.flow.emit(null, this);
    }
}

package unnamed;

/**
 * Continuation for a suspending EmitFlow.emit call: it stores the result and re-enters emit with
 * itself.
 */
public final class FlowCollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EmitFlow flow;

    public Object result;

    public int label;

    public FlowCollectContinuation3(EmitFlow emitFlow, kotlin.coroutines.Continuation atomicFuture) {
        super(atomicFuture);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering, so emit can tell this call is a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

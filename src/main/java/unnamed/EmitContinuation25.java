/*
 * Resumes a suspended emit on the flow. invokeSuspend stores the resumed result, sets the sign bit
 * of label and re-enters flow.emit with this continuation and a null value.
 */
package unnamed;

public final class EmitContinuation25 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlow flow;
    public Object result;
    public int label;

    public EmitContinuation25(EmitFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, leaving the lower bits of label for emit's own step
        // tracking.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

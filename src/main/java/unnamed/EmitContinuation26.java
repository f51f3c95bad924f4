/*
 * Resumes EmitFlow2.emit: it stores the result, sets the sign bit of label to mark a resume, and
 * re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation26 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EmitFlow2 flow;

    public EmitContinuation26(EmitFlow2 emitFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Continuation that resumes the flow's emit after a suspension, storing the resumed value and
 * passing itself back.
 */
package unnamed;

public final class ProducerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlow flow;
    public int label;
    public Object result;

    public ProducerContinuation(EmitFlow emitFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells emit that this is a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

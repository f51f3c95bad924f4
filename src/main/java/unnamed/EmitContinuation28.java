/*
 * Coroutine continuation whose resume step stores the result, sets the top bit of label, and
 * returns whatever emit(null, this) on the held FlowCollector returns.
 */
package unnamed;

public final class EmitContinuation28 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation28(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the low 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}

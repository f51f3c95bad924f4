/*
 * Holds the resumption state for a suspended emit on an EmitFlowP: invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls emit again with this same continuation and
 * a null value.
 */
package unnamed;

public final class EmitContinuation31 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlowP collector;
    public int label;
    public Object result;

    public EmitContinuation31(EmitFlowP emitFlowP, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = emitFlowP;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation for EmitFlow.emit: when resumed it saves the value, marks the label as resuming
 * with the sign bit, and calls emit again with itself.
 */
package unnamed;

public final class EmitSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlow flow;
    public int label;
    public Object value;

    public EmitSuspendImpl(EmitFlow flow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object aValue) {
        this.value = aValue;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}

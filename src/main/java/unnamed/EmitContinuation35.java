/*
 * Suspension state for EmitFlow2.emit. invokeSuspend stores the resumed value in result, sets the
 * sign bit of label and calls emit again with this object.
 */
package unnamed;

public final class EmitContinuation35 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow2 owner;

    public EmitContinuation35(EmitFlow2 emitFlow2, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = emitFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

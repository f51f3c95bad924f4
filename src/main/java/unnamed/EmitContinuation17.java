/*
 * Resumes a suspended EmitFlow2.emit: it stores the result in input, sets the top bit of state and
 * re-enters emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public final EmitFlow2 flow;
    public int state;

    public EmitContinuation17(EmitFlow2 emitFlow42, kotlin.coroutines.Continuation continuation0) {
        super(continuation0);
        this.flow = emitFlow42;
    }

    @Override
    public final Object invokeSuspend(Object result0) {
        this.input = result0;
        this.state |= 0x80000000;
        return this.flow.emit(null, this);
    }
}

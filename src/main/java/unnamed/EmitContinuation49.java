/*
 * Resumes EmitFlow2.emit. invokeSuspend stores the result, sets the sign bit of stateFlags and
 * calls emit again, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation49 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitFlow2 flow;
    public Object result;
    public int stateFlags;

    public EmitContinuation49(EmitFlow2 flow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.stateFlags |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}

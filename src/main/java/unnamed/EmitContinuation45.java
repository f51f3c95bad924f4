/*
 * Keeps the state of a suspended emit on emitter and resumes it with the stored result.
 */
package unnamed;

public final class EmitContinuation45 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final EventEmitter emitter;

    public EmitContinuation45(EventEmitter emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, and emit is re-entered
        // with a null value and this continuation.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}

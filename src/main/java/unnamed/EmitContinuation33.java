/*
 * Resumption state for the suspending EventEmitter.emit. On resume it saves the incoming result,
 * sets the sign bit of state and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation33 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EventEmitter emitter;
    public int state;
    public Object result;

    public EmitContinuation33(EventEmitter emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set; the lower bits of state are kept unchanged for emit to read.
        state |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}

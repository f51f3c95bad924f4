/*
 * Resumption object for StateEmitter.emit. invokeSuspend saves the result, sets bit 31 of
 * labelState, and calls emit again with a null value and this continuation.
 */
package unnamed;

public final class EmitContinuation38 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateEmitter owner;
    public Object result;
    public int labelState;

    public EmitContinuation38(StateEmitter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState = labelState | 0x80000000;
        return owner.emit(null, this);
    }
}

/*
 * Continuation frame for StateMachine.resume. It keeps the state machine, the last result and a
 * label. On invokeSuspend it stores the result, sets the high bit of label and calls resume with
 * itself.
 */
package unnamed;

public final class SuspendContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateMachine delegate;
    public final StateMachine stateMachine;
    public Object result;
    public int label;

    public SuspendContinuation11(StateMachine stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.stateMachine.resume(this);
    }
}

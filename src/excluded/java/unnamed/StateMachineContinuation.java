/*
 * Continuation frame for SuspendStateMachine.resume. When resumed, it stores the result, sets the
 * high bit of label and calls resume again with null and itself.
 */
package unnamed;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendStateMachine stateMachine;
    public int label;

    public StateMachineContinuation(SuspendStateMachine stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return stateMachine.resume(null, this);
    }

    public Object result;
}

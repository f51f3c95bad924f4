/*
 * Continuation frame for the handler's loadAsync. On resume it stores the result, sets the top bit
 * of label and calls loadAsync again with this frame. A suspended outcome is passed through, and
 * any other outcome is wrapped with ResultHolder.
 */
package unnamed;

public final class SuspendingContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ActionHandler10 handler;
    public Object result;
    public int label;

    public SuspendingContinuation12(ActionHandler10 handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.handler.loadAsync(null, null, this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : ResultHolder.wrap(outcome);
    }
}

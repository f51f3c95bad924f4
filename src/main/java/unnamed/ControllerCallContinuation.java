/*
 * Coroutine continuation for SuspendController.call: it keeps two saved locals and the resume
 * label, and resuming re-enters call with itself.
 */
package unnamed;

public final class ControllerCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ControllerCallState L$0;
    public ControllerCallArgument L$1;
    public int label;
    public final SuspendController outer;
    public Object result;

    public ControllerCallContinuation(SuspendController suspendController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = suspendController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumed continuation for call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.call(null, null, this);
    }
}

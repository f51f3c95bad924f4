/*
 * Continuation for a suspending call into MediaSessionController: it holds the result and label,
 * and resuming it calls runSuspending again with itself.
 */
package unnamed;

public final class SuspendContinuation26 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaSessionController controller;

    public SuspendContinuation26(MediaSessionController controller, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the re-entered function can test to recognise that it
        // is being resumed with this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.controller.runSuspending(this);
    }
}

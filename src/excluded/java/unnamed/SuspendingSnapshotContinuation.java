/*
 * Continuation frame for the suspending AppHelper2.updateAppPackage. It keeps the resumed value
 * and label state, and resuming re-enters that method with this frame.
 */
package unnamed;

public final class SuspendingSnapshotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateSource source;
    public String name;
    public Object result;
    public int label;
    public final AppHelper2 dispatcher;

    public SuspendingSnapshotContinuation(AppHelper2 objectRef, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = objectRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is how the re-entered function tells a resumed call from a
        // fresh one. The null arguments are then replaced by the state held in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.updateAppPackage(null, null, this);
    }
}

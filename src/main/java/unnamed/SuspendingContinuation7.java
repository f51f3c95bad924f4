/*
 * Continuation for a suspend call of SuspendWorker: on resumption it stores the result, sets the
 * sign bit of label and calls run again with itself.
 */
package unnamed;

public final class SuspendingContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PendingItem owner;
    public Object result;
    public int label;
    public final SuspendWorker coroutineOwner;

    public SuspendingContinuation7(SuspendWorker suspendWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.coroutineOwner = suspendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, letting run tell a re-entry from a
        // fresh call and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.coroutineOwner.run(null, this);
    }
}

/*
 * Holds the state of a suspended dismissSuspend call on receiver and restarts that call when the
 * coroutine resumes.
 */
package unnamed;

public final class SuspendingContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Environment4 receiver;
    public int label;
    public Object result;
    public StateA pendingA;
    public StateB pendingB;
    public StateB pendingC;

    public SuspendingContinuation13(Environment4 environment4, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.receiver = environment4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the flag the suspend-function convention uses to mark a
        // resumption, so the null arguments stand in for the values saved in this object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.dismissSuspend(null, null, null, null, this);
    }
}

/*
 * Resume point for SuspendCaller's suspending call: invokeSuspend stores the result, sets the top
 * bit of state, and re-enters callSuspend with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendCaller owner;
    public Object result;
    public Completion completion;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return SuspendCaller.access$callSuspend(owner, null, this);
    }

    public SuspendCallContinuation(SuspendCaller owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

}

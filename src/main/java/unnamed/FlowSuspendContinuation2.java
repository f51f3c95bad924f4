/*
 * Continuation for SuspendOwner.process: on resume it stores the result, sets the sign bit of
 * resultState, and calls process again with itself as the only non-null argument.
 */
package unnamed;

public final class FlowSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOwner flowOwner;
    public StateHolder15 stateHolder;
    public Object result;
    public int resultState;

    public FlowSuspendContinuation2(SuspendOwner callable, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.flowOwner = callable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.flowOwner.process(null, null, this);
    }
}

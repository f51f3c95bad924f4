/*
 * Continuation for SuspendingCaller.call. On resume it records the result, sets the top bit of
 * label and calls call again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingCaller owner;

    public SuspendCallContinuation2(SuspendingCaller suspendingCaller, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendingCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.call(null, this);
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is returned unchanged so the caller stays suspended; any other
        // outcome is wrapped by ResultHolder.wrap.
        return outcome == coroutineSingletons ? outcome : ResultHolder.wrap(outcome);
    }
}

/*
 * Adapts a SuspendBlock into a continuation. Each resumption stores the result, sets the sign bit
 * of suspendState and reruns the block with itself as continuation. The suspended marker is
 * returned unchanged, and any other value is boxed into a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendBlock delegate;
    public Object lastResult;
    public int suspendState;

    public ContinuationWrapper(SuspendBlock suspendBlock, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object runSuspend = this.delegate.run(null, this);
        if (runSuspend != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Result.boxImpl(runSuspend);
        }
        return runSuspend;
    }
}

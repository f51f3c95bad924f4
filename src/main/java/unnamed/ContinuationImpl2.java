/*
 * Resumes the suspending load of its owner after a suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendingSource owner;

    public ContinuationImpl2(SuspendingSource deferred, kotlin.coroutines.jvm.internal.ContinuationImpl parent) {
        super(parent);
        this.owner = deferred;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, so load reads result instead of
        // starting over; the suspended marker is passed through, and any other value is wrapped by
        // ResultHolder.of.
        this.label |= Integer.MIN_VALUE;
        Object r = this.owner.load(this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return ResultHolder.of(r);
    }
}

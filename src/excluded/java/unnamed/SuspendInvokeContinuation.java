/*
 * Continuation that resumes FlowCollectorImpl.collectImpl after a suspension. It stores the
 * resumed value and passes itself back in, so the method continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class SuspendInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollectorImpl owner;
    public int label;
    public FlowCollector collector;
    public FlowState state;
    public Object value;

    public SuspendInvokeContinuation(FlowCollectorImpl flowCollectorImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = flowCollectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object aResult) {
        this.value = aResult;
        // Setting the sign bit tells collectImpl that this call is a resumption, not a fresh
        // invocation.
        this.label |= Integer.MIN_VALUE;
        Serializable result = this.owner.collectImpl(null, null, this);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        // Results other than the suspension marker are wrapped by ResultBox.box before being
        // returned.
        return ResultBox.box(result);
    }
}

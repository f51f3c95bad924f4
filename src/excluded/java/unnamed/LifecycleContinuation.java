/*
 * Holds the suspended state of CommonHelpers.awaitStateNotReached: on resume it stores the result,
 * sets the top bit of label to flag the resume, and calls that function again with itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Lifecycle lifecycle;
    public StateWaiter waiter;

    public LifecycleContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommonHelpers.awaitStateNotReached(null, null, this);
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Lifecycle lifecycle;
    public StateWaiter waiter;

    public LifecycleContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same top-bit resume marker. This continuation is the only non-null argument passed to
        // awaitStateNotReached.
        this.label |= Integer.MIN_VALUE;
        return CommonHelpers.awaitStateNotReached(null, null, this);
    }
}

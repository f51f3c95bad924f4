/*
 * Resumes a suspended SuspendFlow call. invokeSuspend stores the result and calls delegate.invoke
 * again with this continuation, whose label tells the delegate where to continue.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFlow delegate;
    public BaseEvent flow;
    public Object result;
    public int label;

    public DelegatingSuspendContinuation(SuspendFlow delegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation
        this.label |= 0x80000000;
        return this.delegate.invoke(null, this);
    }
}

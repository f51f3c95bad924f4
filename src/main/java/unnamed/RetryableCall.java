/*
 * A continuation object for the suspending ProviderConfig.fetch call. Its owner and requestId
 * fields hold data for that call, and result receives the value it resumes with.
 */
package unnamed;

import java.util.UUID;

public final class RetryableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ProviderConfig delegate;
    public ProviderConfig owner;
    public UUID requestId;

    public RetryableCall(ProviderConfig delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of state marks this continuation as resuming. fetch then gets null
        // for its ordinary argument and this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.fetch(null, this);
    }
}

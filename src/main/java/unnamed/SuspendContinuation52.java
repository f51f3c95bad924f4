/*
 * Resumes ProviderConfig.request. On resume it stores the result, sets the sign bit of label and
 * calls request again with itself, which by the usual coroutine convention marks a resumption
 * rather than a fresh call.
 */
package unnamed;

import java.util.UUID;

public final class SuspendContinuation52 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ProviderConfig delegate;
    public ProviderConfig owner;
    public UUID requestId;

    public SuspendContinuation52(ProviderConfig delegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        this.label |= Integer.MIN_VALUE;
        return delegate.request(null, null, this);
    }
}

/*
 * A continuation object for the suspending PromoLoader.loadDivContent call. Its host, path and
 * query fields hold data for that call, and result receives the value it resumes with.
 */
package unnamed;

public final class SuspendingDataFetcher extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String host;
    public String path;
    public Object result;
    public int state;
    public final PromoLoader delegate;
    public String query;

    public SuspendingDataFetcher(PromoLoader delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this continuation as resuming. loadDivContent then
        // gets null for its ordinary arguments and this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.loadDivContent(null, null, null, this);
    }
}

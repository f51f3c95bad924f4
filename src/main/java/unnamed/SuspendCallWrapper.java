/*
 * Continuation frame for DeferredDeeplinkFetcher.fetchDeferredDeeplink. On resumption it stores
 * the result, sets the label's sign bit and calls the fetcher again with itself, so the suspended
 * fetch continues.
 */
package unnamed;

public final class SuspendCallWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DeferredDeeplinkFetcher fetcher;

    public SuspendCallWrapper(DeferredDeeplinkFetcher deferredDeeplinkFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = deferredDeeplinkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; the lower bits keep whatever state value the
        // fetcher stored.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchDeferredDeeplink(this);
    }
}

/*
 * Continuation for SearchAppCore2.resolve. On resume it stores the result, sets the top bit of
 * suspendState, and calls resolve again with null and itself.
 */
package unnamed;

public final class ChainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchAppCore2 owner;
    public SearchAppCore2 source;
    public int suspendState;
    public String tag;
    public Object result;

    public ChainContinuation(SearchAppCore2 searchAppCore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = searchAppCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}

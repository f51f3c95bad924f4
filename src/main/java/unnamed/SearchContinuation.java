/*
 * Resume continuation for ProviderConfig.search. It stores the resumed value, sets label's sign
 * bit to mark a resumption, and re-enters search with null arguments and itself. holder keeps a
 * ProviderConfig for search.
 */
package unnamed;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProviderConfig holder;
    public Object result;
    public int label;
    public final ProviderConfig this$0;

    public SearchContinuation(ProviderConfig providerConfig, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = providerConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, null, this);
    }
}

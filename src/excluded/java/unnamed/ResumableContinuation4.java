package unnamed;

/**
 * Resumption frame for AuthUrlFetcher.fetchAuthUrl. It stores the result it is resumed with and
 * re-enters fetchAuthUrl with itself as the continuation. label and L$0 carry that call's saved
 * progress between suspensions.
 */
public final class ResumableContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AuthUrlFetcher this$0;

    public ResumableContinuation4(AuthUrlFetcher authUrlFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = authUrlFetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, which marks the call into fetchAuthUrl as a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAuthUrl(null, this);
    }
}

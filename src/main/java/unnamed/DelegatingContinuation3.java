/*
 * Continuation for COService.fetch: on resume it records the result, sets the sign bit of label
 * and calls fetch again with itself, returning whatever fetch returns.
 */
package unnamed;

public final class DelegatingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final COService delegate;
    public Object result;
    public int label;
    public String url;

    public DelegatingContinuation3(COService cOService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = cOService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetch(null, this);
    }
}

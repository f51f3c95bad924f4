/*
 * Holds UrlSearchUtils.find's saved locals and resume value between suspensions. invokeSuspend
 * stores the result, sets label's top bit and re-enters find with this continuation.
 */
package unnamed;

public final class SuspendStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UrlRequest L$0;
    public UrlMatcher L$1;
    public UrlMatch L$2;
    public UrlSource L$3;
    public Object result;
    public int label;

    public SuspendStep(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UrlSearchUtils.find(null, null, null, null, this);
    }
}

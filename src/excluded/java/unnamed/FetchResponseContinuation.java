/*
 * Continuation for the suspending CommonUtils2.fetchResponseData. Its fields hold that call's
 * state across a suspension, and invokeSuspend stores the resumed value and calls back into it.
 */
package unnamed;

public final class FetchResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object job;
    public ErrorSource2 owner;
    public Object scope;
    public FetchTarget target;
    public Object result;
    public int label;

    public FetchResponseContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit of label marks this continuation as resumed before it is handed
        // back to fetchResponseData.
        this.label = i | Integer.MIN_VALUE;
        return CommonUtils2.fetchResponseData(null, null, null, this);
    }
}

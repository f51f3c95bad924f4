/*
 * Holds the request, adapter and result of a suspended CoroutineBridge2.fetchValue call; resuming
 * it stores the result and re-enters fetchValue with this object.
 */
package unnamed;

public final class ContinuationState10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Request2 request;
    public ValueAdapter adapter;
    public Object result;
    public int label;
    public final CoroutineBridge2 bridge;

    public ContinuationState10(CoroutineBridge2 coroutineBridge2, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.bridge = coroutineBridge2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit lets fetchValue tell that it is being resumed with this state.
        this.label |= Integer.MIN_VALUE;
        return this.bridge.fetchValue(null, this);
    }
}

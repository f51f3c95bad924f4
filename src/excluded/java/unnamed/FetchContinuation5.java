/*
 * Holds the suspended state of FetchFlow.fetch between resumptions. On resume it records the
 * result, sets the sign bit of label and calls fetch again with itself.
 */
package unnamed;

public final class FetchContinuation5 extends Continuation3 {
    public FetchRequest request;
    public FetchResponse response;
    public boolean flag;
    public Object result;
    public int label;

    public FetchContinuation5(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchFlow.fetch(null, false, null, this);
    }
}

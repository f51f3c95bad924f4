/*
 * Resumes a flow collection: stores the resumed result, sets the top bit of label, and calls
 * collect again with a null collector and this object as the continuation.
 */
package unnamed;

public final class CollectContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.Flow flow;
    public int label;
    public Object result;

    public CollectContinuation22(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}

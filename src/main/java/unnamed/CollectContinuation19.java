/*
 * Resumes a suspended flow collection: it stores the result, marks `label` with its sign bit, and
 * calls `flow.collect` again with a null collector and itself as the continuation.
 */
package unnamed;

public final class CollectContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public CollectContinuation19(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

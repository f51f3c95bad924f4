/*
 * Continuation for CollectFlow.collect. On resume it stores the result, sets the top bit of label
 * to mark a resumed call, and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class CollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CollectFlow flow;
    public int label;
    public Object result;

    public CollectContinuation2(CollectFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

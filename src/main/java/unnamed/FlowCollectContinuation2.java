/*
 * Suspension state for CollectableFlow.collect. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls collect again with this object.
 */
package unnamed;

public final class FlowCollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectableFlow owner;

    public FlowCollectContinuation2(CollectableFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

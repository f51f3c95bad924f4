/*
 * Saves the state of CollectingSource.collect across a suspension, with two slots for intermediate
 * results. invokeSuspend marks the label with its sign bit and calls collect again with this
 * frame.
 */
package unnamed;

public final class SuspendCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final CollectingSource owner;

    public Object firstResult;

    public Object secondResult;

    public SuspendCollectContinuation(CollectingSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

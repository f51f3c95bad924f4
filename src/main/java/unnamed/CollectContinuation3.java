/*
 * Keeps suspended state for a Flow's collect. invokeSuspend stores the result, sets the top bit of
 * label and re-enters collect with this frame.
 */
package unnamed;

public final class CollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public CollectContinuation3(kotlinx.coroutines.flow.Flow owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.collect(null, this);
    }
}

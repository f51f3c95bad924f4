/*
 * The continuation for SuspendingLoader.load. On resumption it stores the result, sets the top bit
 * of label to mark a resumed call, and re-enters load with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public ContinuationWrapper6(SuspendingLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

/*
 * A continuation for ContinuationOwner.run. On resumption, invokeSuspend stores the result and
 * sets the label's top bit to mark the call as a resumption. It then calls run on the owner again
 * with this continuation. savedOwner and savedValue give the resumed run a place to keep state
 * across suspension.
 */
package unnamed;

public final class RunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationOwner savedOwner;
    public long savedValue;

    public Object result;
    public int label;

    public final ContinuationOwner owner;

    public RunContinuation(ContinuationOwner continuationOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}

/*
 * Stores the resumed value in result and flags the resumption in label's sign bit. It then calls
 * SuspendingLoader.execute with itself so execute continues from that state.
 */
package unnamed;

public final class SuspendingContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingLoader owner;

    public SuspendingContinuation10(SuspendingLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

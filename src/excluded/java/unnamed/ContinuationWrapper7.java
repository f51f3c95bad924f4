/*
 * Continuation that records the resumed value and calls owner.execute again with itself. The
 * suspended task then continues from the step kept in label.
 */
package unnamed;

public final class ContinuationWrapper7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ContinuationWrapper7(final SuspendingTask owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call to execute as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

/*
 * Continuation for a suspending OperationRunner call: keeps its locals and label across
 * suspension, and on resume stores the result and re-enters owner.invoke with itself.
 */
package unnamed;

public final class SuspendContinuation21 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ErrorNotifier caller;
    public ErrorNotifier callee;
    public Object result;
    public int label;
    public final OperationRunner owner;

    public SuspendContinuation21(OperationRunner suspendFunction, kotlin.coroutines.jvm.internal.ContinuationImpl contImpl) {
        super(contImpl);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}

/*
 * Continuation for SuspendingLoader.load. invokeSuspend records the resumed result, sets the sign
 * bit of label and calls load again with itself, so load runs once more on each resumption.
 */
package unnamed;

public final class ResumableContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingLoader owner;

    public ResumableContinuation6(SuspendingLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

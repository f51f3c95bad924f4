/*
 * Resume continuation for SuspendingLoader.load. It stores the resumed value, sets label's sign
 * bit so load knows it is resuming, and re-enters load with itself. holder keeps a StoredValue for
 * load's use.
 */
package unnamed;

public final class LabelledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoredValue holder;
    public Object result;
    public int label;
    public final SuspendingLoader this$0;

    public LabelledContinuation(SuspendingLoader suspendingLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}

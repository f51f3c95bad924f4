/*
 * Carries AdInitializer.initialize's state across suspensions: on resume it records the result,
 * sets the top bit of label to flag the resume, and re-enters initialize with the owner and
 * itself.
 */
package unnamed;

public final class SuspendContinuation31 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AdInitializer owner;
    public int label;
    public InitRequest request;
    public ExecutorHolder holder;

    public SuspendContinuation31(AdInitializer adInitializer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = adInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdInitializer.initialize(this.owner, this);
    }
}

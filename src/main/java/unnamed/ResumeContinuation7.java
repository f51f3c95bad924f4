/*
 * Continuation that stores its resume result, sets the high bit of label, and calls the owner's
 * resume again with itself, keeping flowCollector across suspensions.
 */
package unnamed;

public final class ResumeContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector flowCollector;
    public Object result;
    public int label;
    public final ProviderConfig owner;

    public ResumeContinuation7(ProviderConfig owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.resume(null, this);
    }
}

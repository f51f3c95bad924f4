/*
 * Continuation for a suspended emit on its owning FlowCollector. When resumed, it stores the
 * result, marks itself as resuming and calls emit again with itself, so that the owner's emit can
 * continue from the saved label.
 */
package unnamed;

public final class OwnerContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public OwnerContinuation5(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

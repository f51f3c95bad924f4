/*
 * Keeps suspended state for ForwardingCollector.emit. invokeSuspend stores the result, sets the
 * top bit of label and re-enters emit with this frame.
 */
package unnamed;

public final class EmitContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector owner;

    public EmitContinuation8(ForwardingCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}

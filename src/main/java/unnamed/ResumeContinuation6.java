/*
 * The continuation of a suspending owner.process call: resuming it stores the result, marks the
 * label, and re-enters process with this object, so process can continue where it stopped.
 */
package unnamed;

public final class ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowOwner session;
    public ResultHandler handler;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public ResumeContinuation6(FlowOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        label |= 0x80000000;
        return owner.process(null, this);
    }
}

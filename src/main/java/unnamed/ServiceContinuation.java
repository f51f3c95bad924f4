/*
 * Continuation for ServiceCall.execute that keeps the resumed result and label between
 * suspensions.
 */
package unnamed;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ServiceCall owner;
    public Object result;
    public int label;

    public ServiceContinuation(ServiceCall owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters execute with a null first argument and this
        // object.
        label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}

/*
 * Continuation for the owner's suspending method. Each resume stores the result, sets the sign bit
 * of the flags, and calls the owner's resume again with this continuation.
 */
package unnamed;

public final class SuspendContinuation30
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendOwner owner;
    public String tag;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation30(final SuspendOwner owner,
                                 final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}

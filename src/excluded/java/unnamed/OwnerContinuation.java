/*
 * Coroutine continuation for SuspendCallResolver.resolveResult, keeping a ResolveState between
 * suspensions and re-entering that method on resume.
 */
package unnamed;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public ResolveState state;
    public final SuspendCallResolver owner;

    public OwnerContinuation(SuspendCallResolver owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so resolveResult takes its input from this continuation
        // rather than the null arguments.
        flags |= Integer.MIN_VALUE;
        return owner.resolveResult(null, null, this);
    }
}

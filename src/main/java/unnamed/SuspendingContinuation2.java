/*
 * Suspension frame for FillRouter.route. On resume it stores the result, sets the top bit of
 * resumeFlags and calls route again with this frame, so that label and state carry across
 * suspensions.
 */
package unnamed;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String label;
    public final FillRouter owner;
    public PendingState state;
    public Object result;
    public int resumeFlags;

    public SuspendingContinuation2(FillRouter fillRouter, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = fillRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.route(null, null, this);
    }
}

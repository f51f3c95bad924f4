/*
 * Continuation that stores the resumed result, sets the label's sign bit and re-enters owner.route
 * with itself, so route can continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation48 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FillRouter owner;
    public int label;
    public Object result;

    public SuspendContinuation48(FillRouter fillRouter, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = fillRouter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.route(this);
    }
}

/*
 * Continuation that resumes the owner's handle call. It stores the result, sets the sign bit of
 * label, and returns a suspension marker unchanged, while any other value is wrapped by
 * ResultHolder.
 */
package unnamed;

public final class HandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public HandlerContinuation(SuspendHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.handle(this);
        if(r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return ResultHolder.wrap(r);
    }
}

/*
 * Continuation that resumes SuspendOwner.execute: invokeSuspend stores the incoming result, sets
 * the sign bit of label and calls execute again with itself. The suspension marker is returned
 * unchanged so the caller still sees the suspension, while any other value is wrapped with
 * ResultHolder.wrap.
 */
package unnamed;

public final class SuspendContinuation45 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendOwner owner;
    public Object savedState;
    public Object result;
    public int label;

    public SuspendContinuation45(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object newObj = owner.execute(this);
        if (newObj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return newObj;
        }
        return ResultHolder.wrap(newObj);
    }
}

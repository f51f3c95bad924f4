/*
 * A continuation that resumes owner.execute. Each invokeSuspend stores the incoming result, sets
 * the sign bit of suspendFlags, and calls owner.execute with itself; offset is not read in this
 * class.
 */
package unnamed;

public final class SuspendContinuation20 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int suspendFlags;
    public Object result;
    public long offset;
    public final Request3 owner;

    public SuspendContinuation20(Request3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

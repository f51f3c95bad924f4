/*
 * Continuation for a suspending call in SuspendOwner. invokeSuspend stores the resumed value in
 * lastResult, sets the top bit of resumeFlags, and calls owner.resume(null, this) to continue from
 * the saved fields.
 */
package unnamed;

public final class SuspendContinuation38 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendOwner owner;

    public SuspendContinuation38(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

    public Object result;
    public Object lastResult;
    public int resumeFlags;
    public SuspendOwner callerState;
    public ContextRef contextRef;
}

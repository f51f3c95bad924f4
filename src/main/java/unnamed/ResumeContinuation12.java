package unnamed;

public final class ResumeContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int resumeState;

    public ResumeContinuation12(ContinuationOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so handleResume continues the
        // suspended state machine instead of starting over.
        this.resumeState |= 0x80000000;
        return this.owner.handleResume(null, this);
    }
}

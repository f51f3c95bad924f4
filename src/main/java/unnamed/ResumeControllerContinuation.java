/*
 * Kotlin continuation object for a suspend call to ResumeController.resume, with fields for the
 * result, the flags, a flag, an index, an offset, a ValueAdapter and a label.
 */
package unnamed;

public final class ResumeControllerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumeController owner;
    public Object result;
    public int flags;
    public boolean flag;
    public int index;
    public long offset;
    public ValueAdapter adapter;
    public int label;

    public ResumeControllerContinuation(final ResumeController owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Re-enters resume with false and this object as the continuation.
        return this.owner.resume(false, this);
    }
}

/*
 * Holds continuation state for a suspend call in ResumeOwner. invokeSuspend stores the result,
 * sets the top bit of label, and re-enters owner.resume with this object.
 */
package unnamed;

public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumeOwner owner;
    public Request request;
    public Object result;
    public int label;

    public ResumeContinuation3(ResumeOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

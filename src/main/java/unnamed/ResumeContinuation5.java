/*
 * Suspension frame for ResumeTarget.execute. On resume it stores the result, sets the label's sign
 * bit to mark a resumed call and re-enters execute with itself.
 */
package unnamed;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeTarget this$0;

    public ResumeContinuation5(ResumeTarget resumeTarget, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = resumeTarget;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}

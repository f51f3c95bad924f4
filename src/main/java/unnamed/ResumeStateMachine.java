/*
 * Holds the suspended state of the resume handler's resume call. When resumed, it stores the
 * result, flags the label, and calls resume again with null arguments and itself, so the handler
 * continues where it stopped.
 */
package unnamed;

public final class ResumeStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResumeState state;
    public Object result;
    public int label;
    public final ResumeHandler owner;

    public ResumeStateMachine(ResumeHandler resumeHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}

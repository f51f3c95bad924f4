/*
 * Suspension frame for RequestRunner.run: on resume it stores the result, sets the sign bit of
 * label to mark the call as a resume, and re-enters run with this frame.
 */
package unnamed;

public final class RequestRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RequestRunner stateMachine;
    public Object result;
    public int label;
    /**
     * invokeSuspend never touches callee, context or value; they are left for run to fill and
     * read.
     */
    public RequestRunner callee;
    public ScopeHandle context;
    public Object value;

    public RequestRunContinuation(RequestRunner stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.run(this);
    }
}

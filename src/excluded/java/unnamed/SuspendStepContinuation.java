/*
 * Holds the saved locals of a suspended runStep call between its suspension points.
 */
package unnamed;

public final class SuspendStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StepRunner owner;

    public ProviderDispatcher pending;
    public int state;
    public FrameContext session;
    public StepScope scope;
    public Parameters cursor;
    public Object value;
    public StepTask task;
    public Object result;
    public int label;

    public SuspendStepContinuation(StepRunner scheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = scheduler;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so runStep takes its state from this
        // object instead of from its null arguments.
        label |= Integer.MIN_VALUE;
        return owner.runStep(null, null, null, null, null, null, this);
    }
}

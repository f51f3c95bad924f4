/*
 * Suspension frame for FlowSource.collectInto: on resume it stores the result, sets the sign bit
 * of label to mark the call as a resume, and re-enters collectInto with a null first argument and
 * this frame.
 */
package unnamed;

public final class CollectContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowSource flow;
    public Object result;
    public int label;

    public CollectContinuation15(FlowSource flowSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectInto(null, this);
    }
}

/*
 * Continuation frame for FlowSource.emit. It keeps result and label between resumptions.
 */
package unnamed;

public final class EmitContinuation47 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public EmitContinuation47(FlowSource flowSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with this frame so that emit resumes
        // from it.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Continuation object for FlowDispatcher.emit. When resumed, it records the result, sets the top
 * bit of label and calls emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowDispatcher flow;
    public Object value;
    public int label;

    public EmitContinuation11(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flowDispatcher;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label is how emit tells a resumption of this continuation apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

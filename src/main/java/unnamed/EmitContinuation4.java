/*
 * Holds the suspended state for a call to emit on a flow collector, and calls emit again with a
 * null value when the coroutine resumes.
 */
package unnamed;

public final class EmitContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call rather than a first one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

    public EmitContinuation4(kotlinx.coroutines.flow.FlowCollector relayCollector, kotlin.coroutines.Continuation continuationFrame) {
        super(continuationFrame);
        this.flow = relayCollector;
    }
}

/*
 * A coroutine continuation that re-enters the stored FlowCollector's emit when it resumes.
 */
package unnamed;

public final class FlowEmitContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector flow;
    public Object result;

    public int labelState;

    public FlowEmitContinuation6(kotlinx.coroutines.flow.FlowCollector flowEmitter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in labelState flags a resumed call. emit runs again with a null value and
        // this continuation, and recovers its progress from result and labelState.
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

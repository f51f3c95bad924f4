/*
 * Continuation frame for a suspended flow emit. On resumption it stores the result, sets the sign
 * bit of the label field to mark the call as a resume, and calls emit on the collector again,
 * passing itself.
 */
package unnamed;

public final class EmitContinuation24 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultContinuation;
    public final kotlinx.coroutines.flow.FlowCollector flowCoroutine;

    public EmitContinuation24(kotlinx.coroutines.flow.FlowCollector flowCoroutine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowCoroutine = flowCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultContinuation |= Integer.MIN_VALUE;
        return this.flowCoroutine.emit(null, this);
    }
}

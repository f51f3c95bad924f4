/*
 * Resume state for a suspended emit call: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector this$0;
    public int label;
    public Object result;

    public EmitContinuation10(kotlinx.coroutines.flow.FlowCollector emitFrom, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = emitFrom;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

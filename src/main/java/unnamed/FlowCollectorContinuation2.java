/*
 * Continuation for EmitFlow.emit. On resume it stores the result, sets the top bit of label, and
 * calls emit again with itself so the suspended call can continue.
 */
package unnamed;

public final class FlowCollectorContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final EmitFlow owner;

    public FlowCollectorContinuation2(EmitFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = flow;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}

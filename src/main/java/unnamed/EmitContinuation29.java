/*
 * Resumes a suspended emit. invokeSuspend stores the result and sets the sign bit of state, then
 * re-enters owner.emit with this continuation so the suspended call continues from where it
 * stopped.
 */
package unnamed;

public final class EmitContinuation29 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public EmitContinuation29(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

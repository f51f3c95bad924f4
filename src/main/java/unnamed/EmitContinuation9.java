/*
 * Continuation for a suspended emit on owner. On resume it stores the result, marks resultFlags
 * and re-enters owner.emit with itself.
 */
package unnamed;

public final class EmitContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public EmitContinuation9(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered emit that it is resuming, not starting a new
        // call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation that re-enters the adapter's emit after a suspension, handing the resumed value in
 * through result and passing itself as the continuation.
 */
package unnamed;

public final class FlowCollectorContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitterAdapter collector;
    public int label;
    public Object result;

    public FlowCollectorContinuation4(EmitterAdapter emitterAdapter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = emitterAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit of label tells emit that it is being resumed with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

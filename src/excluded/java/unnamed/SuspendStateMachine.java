/*
 * Carries a flow collection's locals across suspensions. invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters FlowCollectors.collect with this continuation.
 */
package unnamed;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Emitter emitter;
    public Collector collector;
    public Object result;
    public int label;

    public SuspendStateMachine(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, null, this);
    }
}

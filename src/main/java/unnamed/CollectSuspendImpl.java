/*
 * Continuation for CollectFlow.collect: on resume it records the value, flags the label with the
 * sign bit, and re-enters collect with itself, returning whatever collect returns.
 */
package unnamed;

public final class CollectSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectFlow flow;
    public int label;
    public Object result;

    public CollectSuspendImpl(CollectFlow flow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object aResult) {
        this.result = aResult;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}

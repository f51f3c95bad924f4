package unnamed;

/**
 * On every resume it collects the flow again and returns what collect returns.
 */
public final class CollectContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.Flow flow;
    public int label;
    public Object result;

    public CollectContinuation13(kotlinx.coroutines.flow.Flow flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // The return value of collect is passed on to the caller.
        return flow.collect(null, this);
    }
}

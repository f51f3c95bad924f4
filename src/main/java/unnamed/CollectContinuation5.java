/*
 * Continuation state for a suspended CollectFlow.collect. On resume it stores the result, sets the
 * sign bit of label and calls collect again, passing itself.
 */
package unnamed;

public final class CollectContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectFlow flow;

    public CollectContinuation5(CollectFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

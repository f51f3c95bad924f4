/*
 * Continuation that stores the resumed result and then re-enters flow.collect with itself after a
 * suspension.
 */
package unnamed;

public final class CollectContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SourceFlow flow;
    public Object result;
    public int label;

    public CollectContinuation6(SourceFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets collect tell a resumption from a first call.
        label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

/*
 * Continuation for CollectingFlow that records the resumed value and calls collect again with a
 * null first argument and itself.
 */
package unnamed;

public final class CollectingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlow source;

    public CollectingContinuation2(final CollectingFlow source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call to collect as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}

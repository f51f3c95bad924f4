/*
 * Keeps the state of a suspended EmittingCollector.emit call. On resume it stores the result,
 * flags the label and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation52 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public EmitContinuation52(EmittingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged label marks this as a resumption; the null value works because emit takes
        // its state from this continuation.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation for the collector's emit. When resumed, it stores the incoming result and calls
 * emit again, passing itself so that emit can read its saved state.
 */
package unnamed;

public final class CollectorContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final EmittingCollector collector;

    public CollectorContinuation2(EmittingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the top bit of labelBits while keeping the lower bits unchanged, before emit reads
        // this object.
        this.labelBits |= 0x80000000;
        return collector.emit(null, this);
    }
}

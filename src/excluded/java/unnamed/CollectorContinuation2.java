package unnamed;

/**
 * Continuation that resumes the collector's emit when the suspension finishes.
 */
public final class CollectorContinuation2 extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final EmittingCollector collector;

    public CollectorContinuation2(EmittingCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells emit that it is being resumed rather than called fresh.
        this.labelBits |= 0x80000000;
        return collector.emit(null, this);
    }
}

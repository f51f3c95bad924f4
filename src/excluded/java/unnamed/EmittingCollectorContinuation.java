package unnamed;

public final class EmittingCollectorContinuation extends ContinuationBase {
    public final EmittingCollector outer;
    public int labelBits;
    public Object result;

    public EmittingCollectorContinuation(EmittingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}

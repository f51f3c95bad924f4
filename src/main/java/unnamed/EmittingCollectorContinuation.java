/*
 * Paused state for EmittingCollector.emit. On resume, it stores the result, sets the top label bit
 * and re-enters emit with a null value and itself, returning whatever emit returns.
 */
package unnamed;

public final class EmittingCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmittingCollector outer;
    public int labelBits;
    public Object result;

    public EmittingCollectorContinuation(EmittingCollector collector, kotlin.coroutines.Continuation continuation) {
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

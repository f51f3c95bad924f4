/*
 * Continuation frame for the collector's suspending emit. Resuming stores the result, sets the
 * label's sign bit to mark resumption, and calls emit again with this frame so it continues from
 * its saved state.
 */
package unnamed;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public CollectorEmitContinuation(EmittingCollector emittingCollector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

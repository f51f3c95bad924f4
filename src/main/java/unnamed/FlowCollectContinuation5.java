/*
 * Continuation for CatchingCollector.collectCatching. Resuming stores the result in value2 and
 * sets label's top bit. It then re-enters collectCatching with null arguments and itself, so the
 * saved state drives where that call continues.
 */
package unnamed;

public final class FlowCollectContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ParameterBinding upstream;
    public Throwable value;
    public Object value2;
    public int label;
    public final CatchingCollector collector;

    public FlowCollectContinuation5(CatchingCollector catchingCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = catchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value2 = obj;
        this.label |= 0x80000000;
        return this.collector.collectCatching(null, null, this);
    }
}

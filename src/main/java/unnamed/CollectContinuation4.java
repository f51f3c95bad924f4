/*
 * Continuation object for CollectTarget.collect. When resumed, it stores the result, sets the top
 * bit of label and calls collect again, passing itself.
 */
package unnamed;

public final class CollectContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectTarget collector;
    public Object result;
    public CollectTarget savedCollector;
    public int label;

    public CollectContinuation4(CollectTarget collectTarget, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.collector = collectTarget;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is how collect tells a resumption of this continuation apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

/*
 * Resume continuation for a suspended collect on the stored flow. It saves the resumed value, sets
 * label's sign bit to mark a resumption rather than a fresh call, and calls collect again with
 * itself.
 */
package unnamed;

public final class CollectContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow this$0;

    public CollectContinuation10(kotlinx.coroutines.flow.Flow mappedFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

/*
 * Continuation for a suspending call to KeyTextureBinder.bind: on resume it keeps the result, sets
 * the top bit of label and calls bind again with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation8(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return KeyTextureBinder.bind(null, null, this);
    }
}

/*
 * Resume point for the owner's suspending emit: it stores the resumed result, sets the high bit of
 * label and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation41 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AutofillPopupProvider owner;
    public Object result;

    public EmitContinuation41(AutofillPopupProvider owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

/*
 * Holds the suspended state of owner.emit. invokeSuspend stores the resumed result, sets the sign
 * bit of label to mark a resumption, and calls emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation30 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final EmitTarget owner;

    public EmitContinuation30(EmitTarget owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

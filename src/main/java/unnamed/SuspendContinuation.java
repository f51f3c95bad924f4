/*
 * Coroutine continuation for the owner's suspending execute method. On resume it saves the result,
 * sets the top bit of labelBits and calls owner.execute again with itself, which carries the saved
 * state.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public Object result;
    public Schedule state;
    public final Owner owner;

    public SuspendContinuation(Owner owner, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

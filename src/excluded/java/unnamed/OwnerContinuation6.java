/*
 * Holds continuation state for ModelOwner.fetch: on resume it stores the raw result, sets the sign
 * bit of flags, and calls fetch again with itself, so the owner can tell a resumed call from a
 * fresh one.
 */
package unnamed;

public final class OwnerContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ModelOwner owner;
    public int label;
    public ResultWrapper2 resultWrapper;
    public Object rawResult;
    public int flags;

    public OwnerContinuation6(final ModelOwner owner, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) {
        this.rawResult = rawResult;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(0, null, this);
    }
}

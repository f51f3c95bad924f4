/*
 * A Kotlin continuation for a suspend call to owner.h; on resumption it stores the result and
 * calls h again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public final mms owner;

    public Object result;
    public int label;
    public mms delegate;

    public ContinuationWrapper3(mms owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so h can tell re-entry
        // from a first call and continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.h(null, this);
    }
}

/*
 * Continuation for SuspendOwner.process. invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls process again with this object.
 */
package unnamed;

public final class ContinuationAdapter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object input;
    public Object state;
    public Object result;
    public final SuspendOwner owner;

    public ContinuationAdapter(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}

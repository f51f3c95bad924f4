/*
 * Keeps the state of one suspended call to owner.runCoroutine: values held across the suspension
 * and the label of the resume point.
 */
package unnamed;

public final class ContinuationImpl4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public SourceHolder source;
    public Object target;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ContinuationImpl4(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Each resume sets the sign bit of label; its lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.runCoroutine(null, null, null, this);
    }
}

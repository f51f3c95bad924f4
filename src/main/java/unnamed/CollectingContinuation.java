/*
 * Suspension state for KeyedLoader.load: key and state hold values across suspension.
 * invokeSuspend stores the result, sets the sign bit of label and calls load again with this
 * object.
 */
package unnamed;

public final class CollectingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public KeyedLoader state;
    public String key;
    public Object result;
    public int label;
    public final KeyedLoader owner;

    public CollectingContinuation(KeyedLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

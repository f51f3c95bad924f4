/*
 * Continuation for DataLoader.load. invokeSuspend stores the resumed value, sets the sign bit of
 * label to mark a resumption, and calls load again with this continuation, following the usual
 * Kotlin state-machine form.
 */
package unnamed;

public final class SuspendContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DataLoader owner;
    public BufferStream result;
    public Object value;
    public int label;

    public SuspendContinuation17(DataLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

/*
 * Resumption frame for StateLoader.load. invokeSuspend stores the result and sets the sign bit of
 * label to mark a resumed call. It then re-enters load with a null first argument and this frame,
 * which also keeps the loaded state.
 */
package unnamed;

public final class StateLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateLoader loader;
    public LoadedState state;
    public boolean hasResult;
    public Object result;
    public int label;
    public final StateLoader owner;

    public StateLoaderContinuation(StateLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

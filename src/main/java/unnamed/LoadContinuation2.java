/*
 * Holds the state machine for a suspended ProviderConfig.load call; on resume it stores the result
 * and calls load again with this continuation.
 */
package unnamed;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProviderConfig owner;
    public Object result;
    public int labelState;

    public LoadContinuation2(ProviderConfig owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load that it is being resumed rather than started fresh.
        this.labelState |= 0x80000000;
        return this.owner.load(null, this);
    }
}

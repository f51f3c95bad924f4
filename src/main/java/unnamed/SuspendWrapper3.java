package unnamed;

// Continuation of a suspending call on ClientOptions: stores the result and resumes the caller's state machine.
public final class SuspendWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ClientOptions owner;
    public int state;

    /**
     * owner is the ClientOptions whose suspending call this continues.
     */
    public SuspendWrapper3(ClientOptions owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}

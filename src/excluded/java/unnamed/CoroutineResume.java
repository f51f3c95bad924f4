package unnamed;

public final class CoroutineResume extends ContinuationBase {
    public SuspendHost caller;
    public final SuspendHost host;
    public Object result;
    public int state;

    public CoroutineResume(SuspendHost host,
                           ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Stores the resumed value and sets the sign bit of state, then passes this same object
        // back to host.execute.
        this.state |= Integer.MIN_VALUE;
        return this.host.execute(this);
    }
}

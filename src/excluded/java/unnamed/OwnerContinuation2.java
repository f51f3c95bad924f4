package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {

    public final SuspendingTask owner;
    public int state;
    public Object result;

    public OwnerContinuation2(SuspendingTask task, ContinuationBase continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells execute this is a resume, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

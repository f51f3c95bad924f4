/*
 * Continuation object that keeps the state of a suspended SyncRunner.run call, with its queue,
 * mode and session fields held across resumptions. Each resumption stores the result, sets the top
 * bit of label, and calls run again with itself.
 */
package unnamed;

public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SyncQueue flow;
    public SyncMode job;
    public int index;
    public SyncSession scope;
    public final SyncRunner owner;

    public SuspendLambdaState(SyncRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Only the sign bit changes; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        outcome = owner.run(null, this);
        return outcome;
    }
}

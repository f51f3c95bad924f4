/*
 * Continuation that re-enters SuspendSource.load after a suspension, keeping the resumed value and
 * a state word.
 */
package unnamed;

public final class SuspendResumer2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendSource owner;
    public Object result;
    public int state;
    public boolean started;
    public int count;

    public SuspendResumer2(SuspendSource thisIn, kotlin.coroutines.jvm.internal.ContinuationImpl continuationLambdaBase) {
        super(continuationLambdaBase);
        this.owner = thisIn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state before calling load again follows the Kotlin convention
        // for marking a resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(0, 0, this);
    }
}

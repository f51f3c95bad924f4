/*
 * Resumes a suspended flow collect. invokeSuspend stores the result and sets the sign bit of
 * state, then re-enters owner.collect with this continuation so the suspended call continues from
 * where it stopped.
 */
package unnamed;

public final class CollectContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.Flow owner;

    public CollectContinuation9(kotlinx.coroutines.flow.Flow command, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = command;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

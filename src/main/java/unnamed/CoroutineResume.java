/*
 * Continuation for a suspending call on SuspendHost; each resume records the value and re-enters
 * host.execute with this object.
 */
package unnamed;

public final class CoroutineResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendHost caller;
    public final SuspendHost host;
    public Object result;
    public int state;

    public CoroutineResume(SuspendHost host,
                           kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit is ORed in and other bits are kept, e.g. state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.host.execute(this);
    }
}

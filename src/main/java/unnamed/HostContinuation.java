/*
 * Coroutine continuation for a suspending call on host. It keeps the resumed result and fields for
 * saved state, and on resume re-enters host.execute with itself and null arguments.
 */
package unnamed;

public final class HostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public HostRef sourceHost;
    public String tag;
    public final HostRef host;

    public HostContinuation(final HostRef host, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed. The re-entered
        // function uses this to tell a resume from a fresh call.
        label |= Integer.MIN_VALUE;
        return host.execute(this, null, null);
    }
}

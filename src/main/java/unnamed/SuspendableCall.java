/*
 * Continuation used by CallRunner.call: on resume it stores the incoming result and re-enters call
 * with itself.
 */
package unnamed;

public final class SuspendableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CallClient client;
    public StateRegistry2 continuation;
    public int fromCache;
    public kotlin.reflect.KClass responseDelegate;
    public int label;
    public int loadStart;
    public Holder previousToken;
    public int progress;
    public MainRequest requestForMain;
    public CallRequest request;
    public Object result;
    public final CallRunner caller;

    public SuspendableCall(CallRunner caller, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first two arguments, so this object is the only state handed back to
        // call.
        return this.caller.call(null, null, this);
    }
}

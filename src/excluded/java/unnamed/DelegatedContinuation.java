/*
 * Resumes a suspended RequestHandler.handle call. invokeSuspend stores the resumed value, flags
 * the label and re-enters handle with this object, whose fields carry state and request across
 * suspensions.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateHolder state;
    public RequestData request;
    public Object result;
    public int label;
    public final RequestHandler owner;

    public DelegatedContinuation(RequestHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit tells handle that this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.handle(null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped as a
        // result.
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultHolder.wrap(outcome);
    }
}

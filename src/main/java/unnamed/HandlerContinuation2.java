/*
 * Continuation frame for the owner's handle suspend function, keeping request, response and
 * payload across suspension. On resume it stores the result, marks itself and calls handle again
 * with this frame.
 */
package unnamed;

public final class HandlerContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HandlerResult response;
    public HandlerRequest request;
    public Object result;
    public int label;
    public final SuspendOwner owner;
    public HandlerPayload payload;

    public HandlerContinuation2(SuspendOwner messageHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handle that this is a resumption, so the null and false arguments are
        // ignored in favour of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, null, false, this);
    }
}

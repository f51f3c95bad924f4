package unnamed;

public final class RequestDispatchTask implements DeferredAction {
    public PendingRequest request;
    public RequestDispatcher handler;
    public LazyProvider callbackArg;

    /**
     * Passes only the payload and callback argument; the other arguments are always 0 or null.
     */
    @Override // unnamed.DeferredAction
    public final void run() {
        RequestBase request = this.request;
        RequestDispatcher handler = this.handler;
        LazyProvider callbackArg = this.callbackArg;
        handler.dispatch(request.payload, callbackArg, 0, null, null);
    }
}

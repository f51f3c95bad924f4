package unnamed;

public final class InterceptorWithCallback implements ActionHandler {
    public ActionHandler delegate;
    public ActionCallback callback;

    @Override
    public final TokenSubscription handle(ActionRequest listener) {
        // The callback runs only after the delegate returns. If the delegate throws, the callback
        // is skipped.
        TokenSubscription subscription = delegate.handle(listener);
        callback.invoke();
        return subscription;
    }
}

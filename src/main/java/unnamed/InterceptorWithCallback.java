/*
 * Passes the request to the delegate, then runs the callback; if the delegate throws, the callback
 * is skipped.
 */
package unnamed;

public final class InterceptorWithCallback implements ActionRequestHandler {
    public ActionRequestHandler delegate;
    public kotlin.jvm.functions.Function0 callback;

    @Override
    public final TokenSubscription handle(ActionRequest listener) {
        TokenSubscription subscription = delegate.handle(listener);
        callback.invoke();
        return subscription;
    }
}

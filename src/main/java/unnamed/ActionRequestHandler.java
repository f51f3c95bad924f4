package unnamed;

/**
 * A handler of action requests that gives the subscription the request opens; an interceptor
 * wraps one to run a callback after it.
 */
public interface ActionRequestHandler {
    TokenSubscription handle(ActionRequest request);
}

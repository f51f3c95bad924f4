package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A call of a service that suspends (ServiceContinuation keeps its state); the first commit holds
 * no implementation.
 */
public interface ServiceCall {
    Object execute(Object request, Continuation<?> continuation);
}

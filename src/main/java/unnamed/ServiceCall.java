package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A call of a service that suspends (ServiceContinuation keeps its state); no implementation is in
 * this program.
 */
public interface ServiceCall {
    Object execute(Object request, Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A result that is computed later; awaitResult suspends until it is there and returns it.
 */
public interface DeferredResult {
    Object awaitResult(Continuation continuation);
}

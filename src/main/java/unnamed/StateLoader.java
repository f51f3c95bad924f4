package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads a state; load returns COROUTINE_SUSPENDED while it waits.
 */
public interface StateLoader {
    Object load(Object argument, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads the auth info; load returns COROUTINE_SUSPENDED while it waits.
 */
public interface AuthInfoSource {
    Object load(Continuation continuation);
}

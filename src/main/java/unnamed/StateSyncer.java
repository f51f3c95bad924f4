package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Syncs a state with its server; sync returns COROUTINE_SUSPENDED while it waits.
 */
public interface StateSyncer {
    Object sync(Object argument, boolean force, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads a value by its key in a suspending function (CollectingContinuation keeps its state); the
 * first commit holds no implementation.
 */
public interface KeyedLoader {
    Object load(String key, Continuation<?> continuation);
}

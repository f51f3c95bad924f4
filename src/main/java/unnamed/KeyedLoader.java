package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads a value by its key in a suspending function (CollectingContinuation keeps its state); no
 * implementation is in this program.
 */
public interface KeyedLoader {
    Object load(String key, Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Data whose fetch suspends (SuspendContinuation37 keeps its state); the first commit holds no
 * implementation.
 */
public interface SyncData {
    Object fetch(Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Data whose fetch suspends (SyncFetchContinuation keeps its state); no implementation is in this
 * program.
 */
public interface SyncData {
    Object fetch(Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches data as a suspending call; FetchContinuation7 resumes it and wraps what it finishes with.
 */
public interface DataFetcher {
    Object fetch(Object request, int attempt, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending owner that the continuations of its calls resume (fetch, search, runSuspending, collectAll, request, load, resume). */
public interface ProviderConfig {
    Object fetch(Object argument, Continuation continuation);

    Object search(Object query, Object options, Continuation continuation);

    Object runSuspending(Object first, Object second, Continuation continuation);

    Object collectAll(Object argument, Continuation continuation);

    Object request(Object first, Object second, Continuation continuation);

    Object load(Object argument, Continuation continuation);

    Object resume(Object argument, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Loads a request's image through its store, suspending; RequestStoreContinuation resumes its load. */
public interface RequestStore {
    Object load(Object key, Object config, Object session, Object request, Object store, Object state, Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: load(key, cache, continuation). */
public interface CacheLoader {
    Object load(Object key, Object cache, Continuation continuation);
}

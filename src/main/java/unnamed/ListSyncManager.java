package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: loadItems(key, items, continuation). */
public interface ListSyncManager {
    Object loadItems(Object key, Object items, Continuation continuation);
}

/*
 * Implements the session store by turning each operation into a task object and running it through
 * Coroutines.runWithContext on the background dispatcher. Each method returns whatever that call
 * returns for the given continuation. The byte passed to a task selects its behaviour inside the
 * task class, so SessionWriteTask with 22 (updateById) and with 21 (writeById) are distinct
 * operations that share one class. Most tasks receive this repository, but storeAll and query
 * build tasks without it.
 */
package unnamed;

import java.util.List;

public final class ChatSessionRepository implements SessionStore {

    /**
     * None of these four collaborators is assigned or read in this class. Since there is no
     * constructor, they must be set from outside.
     */
    public SessionService service;
    public SessionDataSource dataSource;
    public SessionConverter converter;
    public SessionConfig config;

    @Override
    public final Object queryById(String id, PendingSeeds seeds, QueryOptions options, NavigationPlaybackKey playbackKey, SuspendTask continuation) {
        // The continuation makes this a Kotlin suspend call. The Object result is either the
        // task's value or the coroutine suspension marker.
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SuspendTaskCoroutine(id, this, seeds, playbackKey, options, null, (byte) 6), continuation);
    }

    @Override
    public final Object updateById(String id, SessionPayload payload, UpdateContinuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SessionWriteTask(this, id, payload, null, (byte) 22), continuation);
    }

    @Override
    public final Object removeById(String id, RemoveContinuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SessionRemoveTask(this, id, null, (byte) 23), continuation);
    }

    @Override
    public final Object writeById(String id, SessionPayload payload, kotlin.coroutines.Continuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SessionWriteTask(this, id, payload, null, (byte) 21), continuation);
    }

    @Override
    public final Object storeAll(List list, kotlin.coroutines.Continuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new StartWorker(list, null, (byte) 8), continuation);
    }

    @Override
    public final Object removeAll(List list, kotlin.coroutines.Continuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SessionRemoveTask(list, this, null, (byte) 22), continuation);
    }

    @Override
    public final Object query(PendingSeeds seeds, QueryOptions options, NavigationPlaybackKey playbackKey, QueryContinuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new TaskContinuation3(seeds, options, playbackKey, null, (byte) 7), continuation);
    }

    @Override
    public final Object insert(String id, String key, SessionPayload payload, String value, kotlin.coroutines.Continuation continuation) {
        return Coroutines.runWithContext(CoroutineDispatchers.background, new SuspendTaskCoroutine(this, id, key, payload, value, null, (byte) 5), continuation);
    }
}

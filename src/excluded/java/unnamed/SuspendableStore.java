package unnamed;

public interface SuspendableStore extends StoreBase {
    /**
     * Suspending lookup by key. The result comes back through the continuation.
     */
    Object load(Object key, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase);
}

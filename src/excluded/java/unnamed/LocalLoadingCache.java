/*
 * Looks up a value for a key in a segmented cache and falls back to loading it. load hashes the
 * key, picks the segment for that hash, returns an entry's value when one is present, hands an
 * entry that is still loading back to the segment, and otherwise asks the segment to load with the
 * cache's loader; the segment's m runs on every exit. Execution failures are rewrapped by their
 * cause, and serialization goes through CacheSerializationProxy.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.concurrent.ExecutionException;

public final class LocalLoadingCache extends ManualCache implements LoadingFunction {
    private static final long serialVersionUID = 1L;

    /**
     * Direct deserialization always fails; writeReplace substitutes a proxy, so a stream holding
     * this class itself is rejected.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use LoadingSerializationProxy");
    }

    public final Object load(Object key) {
        try {
            com.google.common.cache.b cache = this.localCache;

            AppController loader = cache.r;

            // getClass on a null key throws NullPointerException, so null keys fail before
            // hashing; the same check applies to segment and loader below.
            key.getClass();
            int hash = cache.d(key);
            com.google.common.cache.a segment = cache.f(hash);
            segment.getClass();
            loader.getClass();

            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                // Entries are searched only when b_2 is nonzero; otherwise the segment loads
                // straight away.
                if (segment.b_2 != 0) {
                    CacheEntry entry = segment.j(hash, key);
                    if (entry != null) {
                        long now = segment.a.o.a();
                        Object value = segment.k(entry, now);
                        if (value != null) {
                            segment.p(entry, now);
                            segment.n.getClass();
                            segment.a.getClass();
                            return value;
                        }
                        CacheReference reference = entry.getReference();
                        // An entry with no value whose reference reports loading goes to z with
                        // that reference, so this path does not reach the load call below.
                        if (reference.isLoading()) {
                            return segment.z(entry, key, reference);
                        }
                    }
                }

                return segment.l(key, hash, loader);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // An Error cause becomes CacheExecutionError and a RuntimeException cause becomes
                // UncheckedLoadException; any other cause rethrows the ExecutionException itself.
                if (cause instanceof Error) {
                    throw new CacheExecutionError((Error) cause);
                }
                if (cause instanceof RuntimeException) {
                    throw new UncheckedLoadException(cause);
                }
                throw e;
            } finally {
                segment.m();
            }
        } catch (Throwable throwable) {
            // Any throwable, including a checked ExecutionException, leaves load without being
            // declared.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object applyUnchecked(Object key) {
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            // Delegates to load; an ExecutionException reaching this catch is replaced by
            // UncheckedLoadException carrying its cause.
            return this.load(key);
        } catch (ExecutionException e) {
            throw new UncheckedLoadException(e.getCause());
        }
    }

    @Override
    public Object writeReplace() {
        return new CacheSerializationProxy(this.localCache);
    }

    public LocalLoadingCache(com.google.common.cache.b cache) {
        super(cache);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

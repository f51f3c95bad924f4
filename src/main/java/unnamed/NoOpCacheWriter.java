/*
 * A cache that stores nothing. Opening an entry always yields null, removals are ignored, and
 * closeStream only closes the given stream, whatever the complete flag says.
 */
package unnamed;

import java.io.InputStream;

public final class NoOpCacheWriter implements FeedCache {
    public static final NoOpCacheWriter INSTANCE = new NoOpCacheWriter();

    @Override
    public final CacheEntry openEntry(CacheKey key) {
        return null;
    }

    @Override
    public final void closeStream(WriteContext data, boolean complete, InputStream stream) {
        try {
            // A failure while closing is rethrown unchecked, so the caller sees the original
            // exception.
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEntryRemoved(CacheKey key) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

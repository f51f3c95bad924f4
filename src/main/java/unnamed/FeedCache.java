package unnamed;

import java.io.InputStream;

/** A cache of feed entries by key; NoOpCacheWriter is the one that stores nothing. */
public interface FeedCache {
    CacheEntry openEntry(CacheKey key);

    void closeStream(WriteContext data, boolean complete, InputStream stream);

    void onEntryRemoved(CacheKey key);
}

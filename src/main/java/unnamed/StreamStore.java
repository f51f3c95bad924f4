package unnamed;

import java.io.InputStream;

/**
 * Keeps the contents of streams under cache keys: put reads a stream in (and closes it), open
 * gives a new stream over what is kept, or null when nothing is.
 */
public interface StreamStore {
    void remove(String cacheKey);

    InputStream open(String cacheKey);

    void clear();

    void put(InputStream inputStream, String cacheKey);
}

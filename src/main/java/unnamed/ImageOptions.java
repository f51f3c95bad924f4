package unnamed;

import java.util.Map;

/**
 * The headers that an image request sends, built by HeadersBuilder: each name maps to its list
 * of values.
 */
public final class ImageOptions {
    public Map headers;
}

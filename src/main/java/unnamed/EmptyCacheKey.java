/*
 * Exposes one shared EMPTY key whose key string is set to "" in the static initializer.
 */
package unnamed;

public final class EmptyCacheKey extends BaseCacheKey {
    public static final EmptyCacheKey EMPTY;

    static {
        EmptyCacheKey config = new EmptyCacheKey();
        config.key = "";
        EMPTY = config;
    }
}

/*
 * Class without state that exposes one shared instance through INSTANCE.
 */
package unnamed;

public final class EmptyCache {
    public static final EmptyCache INSTANCE = new EmptyCache();
}

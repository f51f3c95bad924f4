/*
 * Holder that groups a clock, a cache store and a tracker, each fixed once by the constructor.
 */
package unnamed;

public final class ClientBundle {
    public final CacheStore cache;
    public final PlatformHelper clock;
    public final LeftButtonState tracker;

    public ClientBundle(PlatformHelper clock, CacheStore cache, LeftButtonState tracker) {
        this.clock = clock;
        this.cache = cache;
        this.tracker = tracker;
    }
}

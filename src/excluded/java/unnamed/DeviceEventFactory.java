/*
 * Contract that builds a response from a station cache key, with a shared default factory.
 */
package unnamed;

public interface DeviceEventFactory {
    public static final KindedFactory DEFAULT_INSTANCE = new KindedFactory((byte) 27);

    YailResponse createFor(StationCacheKey stationCacheKey);
}

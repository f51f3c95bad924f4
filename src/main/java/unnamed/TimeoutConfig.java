/*
 * Holds a shared default Throttle, a cache timeout fixed at two hours and converted to a long once
 * at class load, and a mutable analytics sink.
 */
package unnamed;

public final class TimeoutConfig {
    public static final Throttle DEFAULT_CONFIG = new Throttle(0);
    public static final long CACHE_TIMEOUT;
    public AnalyticsSink storage;

    static {
        kotlin.time.Duration.Companion companion = TimeSourceType.COMPANION;
        CACHE_TIMEOUT = TimeSourceType.toLongValue(kotlin.time.DurationKt.toDuration(2, kotlin.time.DurationUnit.HOURS));
    }
}

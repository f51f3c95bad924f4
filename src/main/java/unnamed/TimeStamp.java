package unnamed;

/**
 * A moment read from both clocks: uptime (stops in deep sleep) and elapsed real time.
 */
public final class TimeStamp {
    public final long uptimeMillis;
    public final long elapsedRealtimeMillis;

    public TimeStamp(long uptimeMillis, long elapsedRealtimeMillis) {
        this.uptimeMillis = uptimeMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }
}

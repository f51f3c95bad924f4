/*
 * Holds start time, end time and duration in microseconds, stored in final fields, along with a
 * new `TimestampBuffer` for each instance. `UNSET` uses the same sentinel value for all three
 * times.
 */
package unnamed;

public final class TimestampInfo {
    public static final TimestampInfo UNSET;
    public final long durationUs;
    public final long endTimeUs;
    public final long startTimeUs;
    public final TimestampBuffer buffer;

    static {
        // The value -9223372036854775807 is one above `Long.MIN_VALUE`.
        UNSET = new TimestampInfo(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    }

    public TimestampInfo(final long startTimeUs, final long endTimeUs, final long durationUs) {
        super();
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        // Each instance gets its own buffer, so `UNSET` and other instances never share one.
        this.buffer = new TimestampBuffer();
    }
}

/*
 * Pairs a payload with a timestamp. Values order by timestamp alone, from earliest to latest.
 */
package unnamed;

public final class TimestampedValue implements Comparable {

    public final long timestamp;

    public final ValuePayload payload;

    public TimestampedValue(final long timestamp, final ValuePayload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        // Comparing with anything other than a TimestampedValue throws ClassCastException.
        // Payloads are ignored, so two values with timestamp 5 compare as 0.
        final long other = ((TimestampedValue) o).timestamp;
        final int defaultValue = Constants2.SDK_INT;
        final long timestamp = this.timestamp;
        if (timestamp < other) {
            return -1;
        }
        if (timestamp == other) {
            return 0;
        }
        return 1;
    }
}

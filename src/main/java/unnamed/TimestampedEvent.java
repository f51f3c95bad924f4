/*
 * Adds nothing to EventRecord; the constructor forwards all nine arguments unchanged and in the
 * same order.
 */
package unnamed;

public final class TimestampedEvent extends EventRecord {
    public TimestampedEvent(long timestamp, long epochMillis, String category, String id, String name, String source, String state, String brand, boolean isVisible) {
        super(timestamp, epochMillis, category, id, name, source, state, brand, isVisible);
    }
}

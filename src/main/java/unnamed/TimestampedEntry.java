/*
 * Mutable pair of a long timestamp and an EntryPayload, both public fields.
 */
package unnamed;

public final class TimestampedEntry {
    public long timestamp;
    public EntryPayload payload;
}

package unnamed;

/**
 * The payload of a TimestampedEntry.
 */
public interface EntryPayload {
}

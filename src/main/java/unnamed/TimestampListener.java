package unnamed;

/**
 * Told a timestamp, in the units its caller uses.
 */
public interface TimestampListener {
    void onTimestamp(long timestamp);
}

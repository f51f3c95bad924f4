package unnamed;

/**
 * A log record: each kind of record gives the time it was made.
 */
public abstract class LogEntry {
    public abstract long getTimestampMs();
}

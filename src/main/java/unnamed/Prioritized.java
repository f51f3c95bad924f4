package unnamed;

/**
 * Something ordered by urgency first, then by timestamp.
 */
public class Prioritized {
    public boolean urgent;
    public long timestamp;
}

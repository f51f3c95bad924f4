package unnamed;

/**
 * An open critical section: its histogram key and the moment it began.
 */
public final class SectionRecord {
    public final String key;
    public final TimeStamp start;

    public SectionRecord(String key, TimeStamp start) {
        this.key = key;
        this.start = start;
    }
}

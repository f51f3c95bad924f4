package unnamed;

/** An entry waiting to be processed; entries with equal keys stand for the same work. */
public class PendingEntry {
    public Object key;
}

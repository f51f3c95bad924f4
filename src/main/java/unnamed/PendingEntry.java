package unnamed;

/** An entry waiting to be processed. */
public class PendingEntry {
}

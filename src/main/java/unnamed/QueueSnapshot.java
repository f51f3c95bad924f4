package unnamed;

/** A snapshot of a play queue. */
public interface QueueSnapshot {
}

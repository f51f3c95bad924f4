package unnamed;

/** The queue of a QueueHolder. */
public interface QueueInfo {
}

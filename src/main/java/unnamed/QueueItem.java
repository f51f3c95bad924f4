package unnamed;

/**
 * An item that a playback controller inserts into its queue.
 */
public interface QueueItem {
}

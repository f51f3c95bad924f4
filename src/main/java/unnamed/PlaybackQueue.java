package unnamed;

/**
 * A queue of the player (RelayQueueWorker is one); ContinuationState keeps one; no member of it is
 * called.
 */
public interface PlaybackQueue {
}

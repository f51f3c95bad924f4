package unnamed;

/**
 * A playback queue's position: the current index and the last index.
 */
public interface QueueState {
    int getCurrentIndex();

    int getLastIndex();
}

package unnamed;

/**
 * Told each time StateTracker's state changes.
 */
public interface StateTrackerListener {
    void onStateChanged();
}

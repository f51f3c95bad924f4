package unnamed;

/**
 * Told each time StateTracker's state changes.
 */
public interface StateListener3 {
    void onStateChanged();
}

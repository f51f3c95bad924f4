package unnamed;

/**
 * Listens to a ScrollTracker.
 */
public interface ScrollTrackerListener {
}

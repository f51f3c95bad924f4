package unnamed;

/**
 * The state of WebContentsTracker; it starts PENDING, the only state that the callers name.
 */
public enum TrackerState {
    PENDING
}

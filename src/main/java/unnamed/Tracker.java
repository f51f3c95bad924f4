package unnamed;

/**
 * The type of the trackers that EmptyTracker and NoOpTracker stand for; they add no members.
 */
public interface Tracker {
}

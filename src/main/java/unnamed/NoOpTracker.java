/*
 * Shared singleton Tracker that declares no members of its own.
 */
package unnamed;

public final class NoOpTracker implements Tracker {
    public static final NoOpTracker INSTANCE = new NoOpTracker();
}

/*
 * A stateless Tracker with a single shared INSTANCE and no members of its own.
 */
package unnamed;

public final class EmptyTracker implements Tracker {
    public static final EmptyTracker INSTANCE = new EmptyTracker();
}

package unnamed;

/**
 * A visibility (View.VISIBLE or View.GONE) for the view of a playback control bridge.
 */
public final class VisibilityUpdate {
    public PlaybackControlBridge bridge;
    public int visibility;
}

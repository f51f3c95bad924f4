package unnamed;

/**
 * The common type of the player's listeners (PlaybackListener, ProgressListener5, UiEventListener),
 * each of which declares its own callbacks.
 */
public interface BaseListener {
}

package unnamed;

/** Callbacks through which the player reports playback events. */
public interface PlayerCallbacks {
}

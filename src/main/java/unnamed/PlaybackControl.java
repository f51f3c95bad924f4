package unnamed;

/**
 * A playback control on screen: hidden, or shown again with each state update.
 */
public interface PlaybackControl {
    void hide();

    void onUpdate(ControlState state);
}

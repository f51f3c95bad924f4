package unnamed;

/**
 * The state of a playback control, handed on to the session manager.
 */
public interface ControlState {
}

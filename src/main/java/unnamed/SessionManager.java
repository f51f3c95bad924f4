package unnamed;

/**
 * Keeps the last control state of a playback session.
 */
public class SessionManager {
    public ControlState state;

    public void update(ControlState state) {
        this.state = state;
    }
}

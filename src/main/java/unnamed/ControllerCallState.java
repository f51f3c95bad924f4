package unnamed;

/** The state that a SuspendController's call keeps across a suspension. */
public class ControllerCallState {
}

package unnamed;

/** The parameters that a KeyboardGestureHandler creates an animation session from. */
public class SessionParams {
}

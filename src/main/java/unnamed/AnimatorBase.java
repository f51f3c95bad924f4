package unnamed;

/** The base of the animation sessions that a KeyboardGestureHandler creates. */
public abstract class AnimatorBase {
}

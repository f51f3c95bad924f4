package unnamed;

/**
 * The state of an animation, paired with a value in a FloatPair.
 */
public final class AnimationState3 {
}

/*
 * An immutable pair of a nullable Float and an animation state.
 */
package unnamed;

public final class FloatPair {
    public final Float first;
    public final AnimationState3 second;

    public FloatPair(Float f, AnimationState3 animationState2) {
        this.first = f;
        this.second = animationState2;
    }
}

package unnamed;

/**
 * Mutable holder for how an animation ended and its final state.
 */
public final class AnimationResult {
    public AnimationState3 endState;
    public AnimationEndReason endReason;

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}

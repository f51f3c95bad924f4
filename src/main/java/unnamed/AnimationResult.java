/*
 * Pairs the reason an animation ended with its final AnimationState, and prints both fields in
 * toString.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;

public final class AnimationResult {
    public AnimationState endState;
    public AnimationEndReason endReason;

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}

/*
 * Chip mode named "summarization" whose combine returns the same-mode transition for another
 * Summarization and the fallback transition otherwise.
 */
package unnamed

public data class Summarization(override var animationState: ChipAnimationState? = null) : ChipMode {
    public override fun getName(): String {
        return "summarization"
    }

    public override fun combine(other: ChipMode): ChipTransition {
        if (other is Summarization) {
            return SameModeTransition.instance
        }
        return DefaultTransitions.fallback
    }
}

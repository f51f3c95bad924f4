/*
 * An animation transition named "findCheaper" that merges with another of its own kind and
 * otherwise falls back to the default result.
 */
package unnamed

data class FindCheaper (
    override var animationState: AnimationState?,
) : AnimationTransition {
    override fun name(): String = "findCheaper"
    /**
     * Matching is by type alone, so two FindCheaper instances with different animationState values
     * still count as the same transition.
     */
    override fun resolve(other: AnimationTransition): TransitionResult = when(other) {
        is FindCheaper -> SameTransition
        else -> TransitionResult.Default
    }
}

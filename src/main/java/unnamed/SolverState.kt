/*
 * Solver state holding an optional animation. transitionTo returns MatchingTransition.DEFAULT for
 * another SolverState and TransitionFallbacks.OTHER for anything else.
 */
package unnamed

public data class SolverState(
    var animationState: AnimationState? = null,
) : SolverBase {
    override fun id(): String = "solver"
    override fun currentAnimation(): AnimationState? = animationState
    override fun transitionTo(other: SolverBase): TransitionResult {
        if (other is SolverState) {
            return MatchingTransition.DEFAULT
        }
        return TransitionFallbacks.OTHER
    }

    override fun toString(): String = "Solver(animationState=$animationState)"
}

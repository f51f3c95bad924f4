package unnamed

/** A solver mode, known by its id, with its current animation and its transition to another. */
interface SolverBase {
    fun id(): String

    fun currentAnimation(): AnimationState?

    fun transitionTo(other: SolverBase): TransitionResult
}

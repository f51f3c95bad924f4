package unnamed

/** An animated mode that resolves the transition to another. */
interface AnimationTransition {
    var animationState: AnimationState?

    fun name(): String

    fun resolve(other: AnimationTransition): TransitionResult
}

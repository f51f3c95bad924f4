package unnamed

/** The transition between two modes of the same kind. */
object SameTransition : TransitionResult

package unnamed

/** The transition between matching modes. */
object MatchingTransition {
    @JvmField
    val DEFAULT: TransitionResult = SameTransition
}

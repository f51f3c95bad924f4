package unnamed

/** The transitions that chip modes fall back on. */
object DefaultTransitions {
    /** The transition between chips of different modes. */
    @JvmField
    val fallback: ChipTransition = TransitionResult.Default
}

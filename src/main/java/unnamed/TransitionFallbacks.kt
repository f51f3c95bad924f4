package unnamed

/** The transitions that modes fall back on. */
object TransitionFallbacks {
    @JvmField
    val OTHER: TransitionResult = TransitionResult.Default
}

package unnamed

/** The transition between two chips of the same mode. */
object SameModeTransition {
    @JvmField
    val instance: ChipTransition = SameTransition
}

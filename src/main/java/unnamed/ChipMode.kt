package unnamed

/** A mode that a chip shows; two modes combine into the transition between them. */
interface ChipMode {
    var animationState: ChipAnimationState?

    fun getName(): String

    fun combine(other: ChipMode): ChipTransition
}

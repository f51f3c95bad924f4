package unnamed

/** Where a chip's animation stands. */
typealias ChipAnimationState = AnimationState

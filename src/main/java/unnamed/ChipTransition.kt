package unnamed

/** How a chip goes from one mode to another. */
typealias ChipTransition = TransitionResult

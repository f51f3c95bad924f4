package unnamed

/** What comes of going from one animated mode to another. */
interface TransitionResult {
    /** The fallback between modes of different kinds. */
    object Default : TransitionResult
}

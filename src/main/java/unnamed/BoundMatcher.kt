package unnamed

/** One bound of a ValueMatcher: it matches another bound when both give equal values, each read with its own resolver. */
interface BoundMatcher {
    fun matches(other: BoundMatcher, from: ImageKeys, to: ImageKeys): Boolean
}

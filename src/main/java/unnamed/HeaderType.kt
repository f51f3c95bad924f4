package unnamed

/**
 * The header an AuthorizedState shows above its items (null is none). NONE and COMPACT still
 * allow loading more, the others block it.
 */
enum class HeaderType {
    NONE,
    PRIMARY,
    COMPACT,
    SECONDARY,
    EXPANDED,
}

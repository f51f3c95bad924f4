package unnamed

/**
 * Where a suggestion's pointer triangle points.
 */
enum class Direction {
    BOTTOM,
    START,
    END,
}

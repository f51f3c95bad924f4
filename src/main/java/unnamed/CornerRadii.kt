package unnamed

/**
 * Which corners of a layout are rounded.
 */
enum class CornerRadii {
    CORNER_TYPE_TOP,
    CORNER_TYPE_BOTTOM,
    CORNER_TYPE_ALL,
}

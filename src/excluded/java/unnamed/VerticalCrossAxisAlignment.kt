package unnamed

/**
 * Equality and hash depend only on `vertical`.
 */
class VerticalCrossAxisAlignment : SettingsSearchUi() {
    lateinit var vertical: VerticalAligner

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        return vertical == other.vertical
    }

    override fun hashCode(): Int = vertical.hashCode()

    override fun measure(
        containerSize: Int,
        contentSize: Int,
        layoutDirection: v6s,
        placeable: MeasuredItem,
        placeableIndex: Int,
    ): Int = vertical.align(contentSize, containerSize)

    override fun toString(): String = "VerticalCrossAxisAlignment(vertical=$vertical)"
}

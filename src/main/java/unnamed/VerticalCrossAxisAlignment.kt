/*
 * Cross-axis alignment that delegates to a Compose vertical Alignment; equality and hash depend
 * only on that alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class VerticalCrossAxisAlignment : CrossAxisAlignment() {
    /**
     * Must be assigned before equals, hashCode or measure reads it.
     */
    lateinit var vertical: Alignment.Vertical

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        return vertical == other.vertical
    }

    override fun hashCode(): Int = vertical.hashCode()

    /**
     * Example: CenterVertically with content 20 in container 100 gives offset 40; direction,
     * placeable and index are ignored.
     */
    override fun measure(
        containerSize: Int,
        contentSize: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int,
    ): Int = vertical.align(contentSize, containerSize)

    override fun toString(): String = "VerticalCrossAxisAlignment(vertical=$vertical)"
}

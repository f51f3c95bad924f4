package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * How a row or column places a child across its main axis (RowColumnParentData.crossAxisAlignment).
 * VerticalCrossAxisAlignment is one.
 */
abstract class CrossAxisAlignment {
    /**
     * The offset at which the child, contentSize across, goes within containerSize.
     */
    abstract fun measure(
        containerSize: Int,
        contentSize: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int,
    ): Int
}

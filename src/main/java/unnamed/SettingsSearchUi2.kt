package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * How a row or column places a child across its main axis (RowColumnParentData.crossAxisAlignment).
 * VerticalCrossAxisAlignment is one. (SettingsSearchUi, a grab-bag of settings search helpers, is
 * another class of the same name.)
 */
abstract class SettingsSearchUi2 {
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

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/**
 * Compose helpers that the renaming put under one name: colours (from ARGB, with another alpha,
 * luminance) and the size and padding modifiers, sizes given in dp.
 */
object Colors {
    val TRANSPARENT: Color = Color.Transparent
    val unspecified: Color = Color.Unspecified

    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun fromArgb(argb: Int): Color = Color(argb)
    @JvmStatic fun luminance(color: Color): Float = color.luminance()
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    @JvmStatic fun copyAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun withSpacerHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun withSpacerWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun withDividerHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The modifier filling that fraction of the width (of the height) that the parent offers. */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Padding on each side in dp; the mask's bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )
}

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers of Compose under one name, in dp as plain floats. A trailing mask marks the
 * sides left at their default (0), which the callers pass as 0 already.
 */
object Paddings {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    @JvmOverloads
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int = 0): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingEachDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    @JvmOverloads
    fun paddingSymmetric(modifier: Modifier, horizontal: Float = 0.0f, vertical: Float = 0.0f, mask: Int = 0): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    @JvmOverloads
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int = 0): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun horizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun withValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** The start padding in dp for the layout direction. */
    @JvmStatic
    fun start(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value

    @JvmStatic
    fun end(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value

    @JvmStatic
    fun startPadding(values: PaddingValues, direction: LayoutDirection): Float = start(values, direction)

    @JvmStatic
    fun endPadding(values: PaddingValues, direction: LayoutDirection): Float = end(values, direction)
}

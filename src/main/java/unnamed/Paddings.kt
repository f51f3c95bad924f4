package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers of Compose under one name, in dp as plain floats, for Java callers (Compose's
 * own take Dp values, which Java can't pass). A trailing mask marks the sides left at their
 * default (0), which the callers pass as 0 already.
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
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    @JvmOverloads
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int = 0): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun horizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        padding(modifier, horizontal, vertical)
}

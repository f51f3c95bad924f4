package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers of Compose under one name, sizes given in dp as plain floats, for Java callers
 * (Compose's own take Dp values, which Java can't pass). Where a call ends in a mask, its set bits
 * mark the arguments left at their defaults, as in Compose's own default calls.
 */
object SizeModifiers {
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmField
    val FILL: Modifier = FILL_MAX_SIZE

    @JvmField
    val fillMaxSize: Modifier = FILL_MAX_SIZE

    private fun orUnspecified(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))

    /** A height of at least min (and at most max), as a text field's slots have. */
    @JvmStatic
    fun minSize(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)

    /** At least minWidth wide and minHeight high. */
    @JvmStatic
    fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Wraps the content's height, centred vertically. */
    @JvmStatic
    fun wrapContent(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapContentSize(modifier: Modifier, alignment: Alignment, mask: Int): Modifier = modifier.wrapContentSize(alignment)

    /** Moves the content down by top dp. */
    @JvmStatic
    fun offsetTop(modifier: Modifier, top: Float): Modifier = modifier.offset(y = top.dp)
}

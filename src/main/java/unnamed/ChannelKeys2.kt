package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colour shape of ChannelKeys: the colours' companion and the text of a packed colour (its
 * long value), as Compose's Color gives it.
 */
object ChannelKeys2 {
    @JvmField
    val DEFAULT: Color2 = Color2()

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}

package unnamed

import androidx.compose.ui.graphics.Color

/** The printed form of a packed Compose colour. */
object ComposeColors {
    /** Color.Unspecified as a packed colour. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}

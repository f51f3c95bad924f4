package unnamed

import androidx.compose.ui.graphics.Color

/** The printed form of a packed Compose colour. */
object ComposeColors {
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}

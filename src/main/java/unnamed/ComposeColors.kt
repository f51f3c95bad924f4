package unnamed

import androidx.compose.ui.graphics.Color

/** The printed form of a packed Compose colour. */
object ComposeColors {
    /** Color.Unspecified as a packed colour. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The packed long of a boxed Color (Java can't call Color's mangled value getter). */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()
}

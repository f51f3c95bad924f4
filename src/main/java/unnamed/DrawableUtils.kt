package unnamed

import android.graphics.drawable.Drawable

object DrawableUtils {
    /** A mutated copy of the drawable tinted with the colour, so the shared drawable keeps its own; null stays null. */
    @JvmStatic
    fun tint(color: Int, drawable: Drawable?): Drawable? = drawable?.mutate()?.apply { setTint(color) }
}

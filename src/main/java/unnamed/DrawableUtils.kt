package unnamed

import android.graphics.drawable.Drawable
import android.util.Log

object DrawableUtils {
    /** A mutated copy of the drawable tinted with the colour, so the shared drawable keeps its own; null stays null. */
    @JvmStatic
    fun tint(color: Int, drawable: Drawable?): Drawable? = drawable?.mutate()?.apply { setTint(color) }

    /** Reports a broken expectation (a native pointer that is not set, ...) to the log; never throws. */
    @JvmStatic
    fun fail(message: String, cause: Throwable?) {
        Log.w("DrawableUtils", message, cause)
    }
}

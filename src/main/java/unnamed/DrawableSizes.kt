package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * The pixel size of a drawable, as DrawableImage reads it (SettingsSearchUi, a grab-bag of settings
 * search helpers, holds these among many others): a BitmapDrawable's bitmap size, else the
 * drawable's intrinsic size, which is -1 when it has none.
 */
object DrawableSizes {
    @JvmStatic
    fun getBitmapWidth(drawable: Drawable): Int {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        return bitmap?.width ?: drawable.intrinsicWidth
    }

    @JvmStatic
    fun getBitmapHeight(drawable: Drawable): Int {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        return bitmap?.height ?: drawable.intrinsicHeight
    }
}

/*
 * Wraps a Bitmap as a CachedValue that is always shareable, reports the bitmap's size, estimates
 * its memory footprint and draws it at the canvas origin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage : CachedValue {
    /**
     * Must be assigned before any property or method is used, because all of them read it.
     */
    lateinit var bitmap: Bitmap

    override val isShareable: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapImage) return false
        // Equality depends only on the wrapped bitmap, since shareability is constant.
        return bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        var id = bitmap.hashCode()
        // true.hashCode() is 1231, so the hash is bitmap.hashCode() * 31 + 1231.
        id = id * 31 + true.hashCode()
        return id
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override fun allocationSize(): Long {
        // A recycled bitmap throws instead of reporting a size, and the message includes its
        // dimensions and config.
        if (bitmap.isRecycled) {
            val width = bitmap.width
            val height = bitmap.height
            val config = bitmap.config
            throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [$width x $height] + $config")
        }
        var result: Int
        try {
            result = bitmap.allocationByteCount
        } catch (e: Exception) {
            val w = bitmap.width
            val h = bitmap.height
            val config = bitmap.config
            // Estimate from pixel count when the allocation size is unavailable
            val bytesPerPixel = when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
            // Example: a 100 x 50 RGB_565 bitmap is estimated at 2 * 5000 = 10000 bytes; unlisted
            // configs, such as ARGB_8888, count as 4 bytes per pixel.
            result = bytesPerPixel * (h * w)
        }
        return result.toLong()
    }

    override fun draw(canvas: Canvas) {
        // A null paint draws with default settings, unscaled, at (0, 0).
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}

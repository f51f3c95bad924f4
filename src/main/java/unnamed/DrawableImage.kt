/*
 * Adapts a Drawable to CachedValue. Drawing delegates to the drawable, and dimensions and memory
 * size come from DrawableSizes.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * [CachedValue] backed by a [Drawable].
 */
class DrawableImage : CachedValue {
    /**
     * Must be set before any member is used.
     */
    lateinit var drawable: Drawable

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override val isShareable: Boolean get() = false

    override fun allocationSize(): Long {
        // The size counts four bytes per pixel, so a 100 by 50 drawable reports 20000.
        val size = DrawableSizes.getBitmapWidth(drawable) * 4L * DrawableSizes.getBitmapHeight(drawable)
        // A negative size is reported as zero.
        return if (size < 0L) 0L else size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false
        if (drawable != other.drawable) return false

        return true
    }

    override val height: Int get() = DrawableSizes.getBitmapHeight(drawable)

    override val width: Int get() = DrawableSizes.getBitmapWidth(drawable)

    /**
     * isShareable is always false, so the hash depends only on the drawable, matching equals.
     */
    override fun hashCode(): Int = drawable.hashCode() * 31 + isShareable.hashCode()

    override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=false)"
}

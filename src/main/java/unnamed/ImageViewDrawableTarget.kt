/*
 * Adapts an ImageView to DrawableTarget by reading and setting its drawable directly. imageView
 * must be assigned before any member is used. Equality and hashCode both delegate to it, so two
 * targets wrapping the same view are equal.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class ImageViewDrawableTarget : DrawableTarget() {

    lateinit var imageView: ImageView

    override fun currentDrawable(): Drawable? =
        imageView.drawable

    override fun targetView(): View =
        imageView

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            other is ImageViewDrawableTarget && imageView == other.imageView
        }

    override fun setDrawable(drawable: Drawable?) =
        imageView.setImageDrawable(drawable)

    override fun hashCode(): Int =
        imageView.hashCode()
}

/*
 * Takes image load results and places them in a placeholder span inside a spannable text, then
 * hands that text to onLoaded. Bitmaps are wrapped as BitmapDrawable and go through the regular
 * path. Picture drawables are used as they are unless a tint is set, in which case they become
 * bitmaps so the color filter path applies. The tint color and mode are evaluated against resolver
 * at load time.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.text.SpannableStringBuilder
import com.yandex.div.core.view2.Div2View

class DivImageDrawableCallback(val imageSource: TextImage, val placeholder: ImagePlaceholderSpan, val spannableText: SpannableStringBuilder, val resolver: EvalContext, val view: Div2View, val onLoaded: ((SpannableStringBuilder) -> Unit)?) : ImageLoadCallback(view) {

    override fun onDrawable(drawable: Drawable, metadata: LoadSource) {
        if (drawable is PictureDrawable) onPictureDrawable(drawable, metadata)
        else onRegularDrawable(drawable, metadata)
    }

    override fun onBitmap(bitmap: Bitmap, metadata: LoadSource) {
        onRegularDrawable(BitmapDrawable(view.resources, bitmap), metadata)
    }

    override fun onRegularDrawable(drawable: Drawable, metadata: LoadSource) {
        val tintExpr = imageSource.tintColor
        if (tintExpr != null) {
            // The tint expression result is cast to Number, so a non-numeric result throws here.
            val tintColor = (tintExpr.evaluate(resolver) as Number).toInt()
            val blendMode = imageSource.tintMode.evaluate(resolver)
            drawable.setColorFilter(PorterDuffColorFilter(tintColor, JsonUtils.toPorterDuffMode(blendMode)))
        }
        applyDrawable(drawable)
    }

    override fun onPictureDrawable(drawable: PictureDrawable, metadata: LoadSource) {
        // The color filter is only applied on the regular path, so a tinted picture is first
        // converted to a bitmap to reach it.
        if (imageSource.tintColor == null) applyDrawable(drawable)
        else onBitmap(DrawableBitmaps.toBitmap(drawable), metadata)
    }

    fun applyDrawable(drawable: Drawable?) {
        val span = placeholder
        // The span is only changed when the drawable differs; the new drawable gets the span's
        // size as bounds, and the span's cached bounds are cleared.
        if (span.drawable != drawable) {
            span.drawable = drawable
            drawable?.setBounds(0, 0, span.width, span.height)
            span.bounds.setEmpty()
        }
        // onLoaded runs even when the drawable was already in place.
        onLoaded?.invoke(spannableText)
    }
}

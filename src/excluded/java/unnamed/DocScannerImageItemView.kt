/*
 * A single scanned-image item: it inflates a layout holding an image result view and a delete
 * icon, forwards bitmaps to the result view, and moves the icon again each time the result view
 * reports a new bitmap matrix. Scale changes detected by the parent ScaleEnabledView go to an
 * optional callback that can be replaced at any time, because the forwarding lambda reads the
 * field on each call.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import com.yandex.smartcamera.docscanner.impl.image_result.DocScannerImageResultView

/**
 * View for a single image.
 */
@Suppress("MagicNumber")
class DocScannerImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScaleEnabledView(context, attrs) {

    private val imageResultView: DocScannerImageResultView
    private val deleteIcon: ImageView

    private var deleteIconAnimator: ObjectAnimator? = null
    private var deleteIconFadeAnimator: ViewPropertyAnimator? = null
    private var deleteIconVisible: Boolean = false
    /**
     * Half of the delete button size, read from resources on first use without locking and
     * truncated to whole pixels.
     */
    private val deleteIconSizeHalfLazy = lazy(LazyThreadSafetyMode.NONE) {
        (context.resources.getDimension(R.dimen.image_delete_btn_size) / 2f).toInt()
    }
    private val deleteIconSizeHalf: Int
        get() = deleteIconSizeHalfLazy.value

    private var imageScaledCallback: ((Boolean) -> Unit)? = null

    init {
        inflate(context, R.layout.doc_scanner_image_item, this)

        imageResultView = findViewById(R.id.doc_scanner_image_view)
        deleteIcon = findViewById(R.id.doc_scanner_image_view_delete)
        setOnScaledCallback {
            imageScaledCallback?.invoke(it)
        }
        // The horizontal margin is doubled so that it covers both the left and right sides of the
        // image.
        imageResultView.setMarginWidth(context.resources.getDimensionPixelSize(R.dimen.image_horizontal_margin) * 2)
        // The icon position depends on the image's horizontal and vertical space, so it is
        // recomputed whenever the bitmap matrix changes.
        imageResultView.setOnBitmapMatrixUpdated {
            layoutDeleteIcon()
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageResultView.setBitmap(bitmap)
    }

    fun setOnDeleteIconClickListener(listener: ((View) -> Unit)?) {
        deleteIcon.setOnClickListener {
            listener?.invoke(it)
        }
    }

    fun getImageHorizontalSpace() = imageResultView.horizontalSpace

    fun getImageScaledCallback() = imageScaledCallback

    fun setImageScaledCallback(callback: ((Boolean) -> Unit)?) {
        imageScaledCallback = callback
    }

    /**
     * Example: horizontalSpace 40, verticalSpace 30 and half size 24 give translationX -40 + 24 =
     * -16 and translationY -30 - 24 = -54.
     */
    fun layoutDeleteIcon() {
        val correctDeleteIconX = -imageResultView.horizontalSpace + deleteIconSizeHalf
        val correctDeleteIconY = -imageResultView.verticalSpace - deleteIconSizeHalf
        deleteIcon.translationX = correctDeleteIconX
        deleteIcon.translationY = correctDeleteIconY
    }
}

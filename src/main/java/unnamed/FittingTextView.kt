package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows only the lines that fit into its limit: when its size changes and it
 * has a limit, its line count is set to what the subclass says fits.
 */
abstract class FittingTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : AppCompatTextView(context, attrs, defStyle) {

    abstract val limit: Int

    abstract val maxLineCount: Int

    abstract fun sizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int): Boolean

    abstract fun hasLimit(): Boolean

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (sizeChanged(w, h, oldw, oldh) && hasLimit()) {
            maxLines = maxLineCount
        }
    }
}

/*
 * Lets an attached TextEffect draw first on each onDraw and clears it when the text or size
 * changes.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that lets its TextEffect set up the paint before each draw. */
class EffectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var textEffect: TextEffect? = null
        set(value) {
            // Resets the old effect before initialising the new one, so a swap leaves only the new
            // setup; invalidate redraws with it.
            field?.reset(this)
            field = value
            value?.init(this)
            invalidate()
        }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textEffect?.clear(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        textEffect?.clear(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Runs before super.onDraw so its changes apply to this draw.
        textEffect?.draw(this, canvas)
        super.onDraw(canvas)
    }
}

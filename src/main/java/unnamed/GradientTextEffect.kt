/*
 * Paints a text view's text with a horizontal linear gradient of the given colors. init saves the
 * view's text size and gravity, then switches to a smaller size taken from a dimension resource
 * and to right-aligned, vertically centered gravity; reset puts the saved values back. draw builds
 * the gradient across the text's horizontal extent, caches it and sets it as the paint's shader,
 * and clear and reset drop the cache so the next draw rebuilds it. draw only installs the shader
 * and draws nothing itself.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity

public class GradientTextEffect(
    private var colors: IntArray
) : TextEffect {

    private val lastClipBounds: Rect = Rect()
    private val clipBounds: Rect = Rect()
    private val textBounds: RectF = RectF()

    /**
     * Cached between draws; null forces the next draw to rebuild it.
     */
    private var gradient: LinearGradient? = null
    private var textSize: Float = 0.0f
    private var gravity: Int = 0
    private var reducedTextSize: Float = 0.0f

    /**
     * This restores the size and gravity saved by init. Without an earlier init, the text size
     * would become 0. Pixels match what textSize returns.
     */
    public override fun reset(textView: EffectTextView) {
        gradient = null
        textView.paint.shader = null
        textView.setPadding(0, 0, 0, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.gravity = gravity
    }

    public override fun init(textView: EffectTextView) {
        gradient = null
        textView.paint.shader = null
        reducedTextSize =
            textView.context.resources.getDimensionPixelSize(2131166117).toFloat()
        textSize = textView.textSize
        gravity = textView.gravity
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, reducedTextSize)
        // This gravity is not Gravity.CENTER (17), so draw takes the start-aligned branch while
        // the effect is active.
        textView.setGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
    }

    public override fun clear(textView: EffectTextView) {
        // Only the shader is dropped; size and gravity stay as init left them.
        gradient = null
        textView.paint.shader = null
    }

    public override fun draw(textView: EffectTextView, canvas: Canvas) {
        val clipRect = clipBounds
        canvas.getClipBounds(clipRect)
        val bounds = textBounds
        // Rebuilds when there is no cached gradient or the clip differs from lastClipBounds; with
        // no layout yet, nothing is built and the shader is not touched.
        if (gradient == null || lastClipBounds != clipRect) {
            val layout: Layout? = textView.layout
            if (layout != null) {
                // Centered text spans the first line's width; otherwise it starts after the compound padding
                if (textView.gravity == 17) {
                    // Example: a width of 300 and a line width of 200 give an offset of 50 and
                    // bounds from 50 to 250.
                    val lineWidth = layout.getLineWidth(0)
                    val horizontalOffset = ((textView.width - lineWidth) / 2.0f).toFloat()
                    bounds.set(
                        horizontalOffset,
                        0.0f,
                        (textView.width - horizontalOffset).toFloat(),
                        textView.height.toFloat()
                    )
                } else {
                    val lineWidth = layout.getLineWidth(0)
                    // Example: a compound padding of 10 and a line width of 200 give bounds from
                    // 10 to 210.
                    val horizontalOffset = textView.compoundPaddingStart.toFloat()
                    bounds.set(
                        horizontalOffset,
                        0.0f,
                        lineWidth + horizontalOffset,
                        textView.height.toFloat()
                    )
                }

                // Moves the bounds by the clip's left and top; a clip at left 20 turns 10 to 210
                // into 30 to 230.
                bounds.offset(clipRect.left.toFloat(), clipRect.top.toFloat())
                // Null positions spread the colors evenly from left to right, CLAMP repeats the
                // end colors outside the bounds, and the zero y values make the gradient purely
                // horizontal.
                gradient = LinearGradient(
                    bounds.left,
                    0.0f,
                    bounds.right,
                    0.0f,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }

        val currentGradient = gradient
        if (currentGradient != null) {
            textView.paint.shader = currentGradient
        }
    }
}

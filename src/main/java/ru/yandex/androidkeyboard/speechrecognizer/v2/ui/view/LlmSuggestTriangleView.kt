/*
 * Draws a small triangle drawable rotated toward one of three directions. It measures 16×8 dp when
 * pointing BOTTOM and 8×16 dp otherwise. setDirection changes both the rotation and the measured
 * size, so it invalidates and requests layout; setColor tints the drawable and redraws.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import unnamed.Direction
import androidx.core.content.ContextCompat

class LlmSuggestTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var direction: Direction = Direction.END
    /**
     * mutate() gives this view its own drawable state, so tinting does not affect other users of
     * the same resource. A missing resource makes checkNotNull throw during construction.
     */
    private val triangleDrawable: Drawable =
        checkNotNull(ContextCompat.getDrawable(context, R.drawable.suggest_ai_command_triangle)).mutate()

    fun Int.dpToPx(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics,
        ).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val angle = when (direction) {
            Direction.BOTTOM -> 90f
            Direction.START -> -90f
            Direction.END -> 0f
        }
        val px = width / 2f
        val py = height / 2f
        val saveCount = canvas.save()
        canvas.rotate(angle, px, py)
        try {
            // Bounds are centred on the canvas, with width and height swapped for the rotated
            // directions.
            val w = if (direction == Direction.END) canvas.width else canvas.height
            val h = if (direction == Direction.END) canvas.height else canvas.width
            // Take a 32×16 canvas pointing BOTTOM: w is 16 and h is 32, so the bounds are (8, -8,
            // 24, 24). Rotated 90° about (16, 8), the drawable fills the 32×16 area.
            val x = (canvas.width - w) / 2
            val y = (canvas.height - h) / 2
            triangleDrawable.setBounds(x, y, x + w, y + h)
            triangleDrawable.draw(canvas)
        } finally {
            // restoreToCount in finally undoes the rotation even if drawing throws.
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. The size depends only on the direction and on dp values
        // truncated to whole pixels.
        if (direction == Direction.BOTTOM) {
            setMeasuredDimension(16.dpToPx(), 8.dpToPx())
            return
        }
        setMeasuredDimension(8.dpToPx(), 16.dpToPx())
    }

    fun setColor(color: Int) {
        triangleDrawable.setTintMode(PorterDuff.Mode.SRC_IN)
        triangleDrawable.setTint(color)
        invalidate()
    }

    fun setDirection(newDirection: Direction) {
        direction = newDirection
        invalidate()
        requestLayout()
    }
}

package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

/**
 * The speech button's animation: a disc in the primary colour at centerY, its radius grown by the
 * sound level up to maxAmplitude; while recognition is paused (EXIT) the pause mask is drawn on it,
 * otherwise the icon, both in the secondary colour.
 */
class SpeechAnimation(
    callback: () -> Unit,
    private val radius: Float,
    private val centerY: Int,
    private val maxAmplitude: Int,
    context: Context,
    maskRes: Int,
) : RecognitionAnimation(callback) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mask = ContextCompat.getDrawable(context, maskRes)?.mutate()

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = centerY.toFloat()
        paint.color = primaryColor.toArgb()
        canvas.drawCircle(cx, cy, radius + levelAnimator.level * maxAmplitude, paint)
        val front = (if (state == RecognitionState.EXIT) mask else icon) ?: return
        val half = radius.toInt() / 2
        front.setTint(secondaryColor.toArgb())
        front.setBounds(cx.toInt() - half, centerY - half, cx.toInt() + half, centerY + half)
        front.draw(canvas)
    }
}

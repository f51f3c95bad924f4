package unnamed

import android.animation.ValueAnimator
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

/**
 * The animation of a speech recognition button, drawn as a drawable: its colours and icon come
 * from the theme, its sound level is animated by levelAnimator, and switchTo moves it between the
 * recognition states (resuming goes back to recognizing). onFrame asks the host to redraw.
 */
abstract class RecognitionAnimation(private var onFrame: (() -> Unit)?) : Drawable() {
    var primaryColor: Color = Color.Black
    var secondaryColor: Color = Color.White
    var icon: Drawable? = null
    var state: RecognitionState = RecognitionState.NONE
        private set

    val levelAnimator = LevelAnimator()

    /** The sound level (0 to 1) and the animator that moves it. */
    inner class LevelAnimator {
        var level = 0f
            private set

        val animator: ValueAnimator = ValueAnimator().apply {
            duration = 200L
            addUpdateListener {
                level = it.animatedValue as Float
                onFrame?.invoke()
            }
        }
    }

    fun switchTo(target: RecognitionState) {
        state = if (target == RecognitionState.RESUME) RecognitionState.RECOGNIZING else target
        onFrame?.invoke()
    }

    fun destroy() {
        levelAnimator.animator.cancel()
        onFrame = null
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

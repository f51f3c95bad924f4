package unnamed

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.yandex.browser.lib.neuro.questions.content.NeuroQuestionAnimatedStubView

/**
 * Moves a NeuroQuestionAnimatedStubView's gradient along its axis, one colour period (a screen
 * height) per animation cycle. The gradient is placed in screen coordinates, so stubs side by side
 * show one continuous gradient.
 */
internal class StubUpdateListener(private val view: NeuroQuestionAnimatedStubView) : ValueAnimator.AnimatorUpdateListener {
    private val matrix = Matrix()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = animation.animatedFraction * view.screenHeight
        matrix.setTranslate(
            offset * view.slopeTan - view.screenLocation[0],
            offset - view.screenLocation[1],
        )
        view.gradientPaint.shader.setLocalMatrix(matrix)
        view.invalidate()
    }
}

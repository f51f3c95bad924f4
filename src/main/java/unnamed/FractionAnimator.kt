package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator

/**
 * Animates a value between startValue and endValue with the given evaluator. It stands at
 * startValue until it first runs; start() animates from where it stands to startValue, reverse()
 * to endValue (hasReverseAnimation: the last run went to endValue). Each new value is handed to
 * onUpdate (a frame that repeats the last value is not); onEnd, when given, hears each run end.
 */
class FractionAnimator<T>(
    evaluator: TypeEvaluator<*>,
    var startValue: T,
    var endValue: T,
    val onUpdate: (T) -> Unit,
    onEnd: (() -> Unit)?,
) {
    var hasReverseAnimation: Boolean = false
        private set

    private var current: T = startValue

    val animator: ValueAnimator = ValueAnimator().apply {
        setObjectValues(startValue, endValue)
        setEvaluator(evaluator)
        addUpdateListener {
            @Suppress("UNCHECKED_CAST")
            val value = it.animatedValue as T
            if (value != current) {
                current = value
                onUpdate(value)
            }
        }
        if (onEnd != null) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
        }
    }

    fun start() = run(false)

    fun reverse() = run(true)

    private fun run(toEnd: Boolean) {
        animator.cancel()
        hasReverseAnimation = toEnd
        animator.setObjectValues(current, if (toEnd) endValue else startValue)
        animator.start()
    }
}

package unnamed

import android.animation.ValueAnimator
import com.yandex.browser.flexntp.contenttypes.skeleton.AnimatedBoneView

/**
 * An animator's update listener for a view that animates itself; kind 1: an AnimatedBoneView,
 * whose shimmer follows the animated value.
 */
class ViewUpdateListener(@JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    @JvmField
    var target: Any? = null

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val view = target as AnimatedBoneView
                view.progress = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}

package unnamed

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Transitions under one name: Compose's enter and exit transitions (a trailing mask marks the
 * arguments left at their defaults) and the framework's delayed view transitions.
 */
object Transitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(animationSpec = spec)

    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = androidx.compose.animation.fadeIn(animationSpec = spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(animationSpec = spec)

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(animationSpec = spec)

    /** Scales in from initialScale about origin (packed pivot x and y; the centre when its mask bit 4 is set). */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float, origin: Long, mask: Int): EnterTransition =
        androidx.compose.animation.scaleIn(
            spec,
            if (mask and 2 != 0) 0.0f else initialScale,
            if (mask and 4 != 0) TransformOrigin.Center
            else TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt())),
        )

    @JvmStatic
    fun scaleEnter(spec: FiniteAnimationSpec<Float>, initialScale: Float, origin: Long, mask: Int): EnterTransition =
        scaleIn(spec, initialScale, origin, mask)

    @JvmStatic
    fun slideOut(spec: FiniteAnimationSpec<IntOffset>, targetOffset: (IntSize) -> IntOffset): ExitTransition =
        androidx.compose.animation.slideOut(spec, targetOffset)

    @JvmStatic
    fun begin(root: ViewGroup) = TransitionManager.beginDelayedTransition(root)

    @JvmStatic
    fun begin(root: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(root, transition)

    @JvmStatic
    fun beginDelayedTransition(root: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(root, transition)

    @JvmStatic
    fun end(root: ViewGroup) = TransitionManager.endTransitions(root)

    @JvmStatic
    fun endTransitions(root: ViewGroup) = TransitionManager.endTransitions(root)
}

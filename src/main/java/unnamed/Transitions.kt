package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose's scale-in enter transition under one name (a trailing mask marks the arguments left at
 * their defaults).
 */
object Transitions {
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
}

/*
 * Animates a progress value toward 1 over the time still left. A change in `currentTime` resets
 * progress to 0 and records the new time. Filling happens only when `shouldFillRemaining` is set,
 * with a duration scaled by the unfilled fraction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState
import kotlin.math.roundToLong

suspend fun animateProgress(
    currentTime: Long,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    shouldFillRemaining: Boolean,
    duration: Long,
    totalDuration: Long,
    hasTtl: Boolean,
    mutableDuration: MutableLongState
) {
    if (mutableDuration.longValue != currentTime) {
        mutableDuration.longValue = currentTime
        progressAnimatable.snapTo(0.0f)
    }

    if (!shouldFillRemaining) {
        return
    }

    // Without a TTL, the duration is capped by the time left. For example, a duration of 5000, a
    // total of 8000 and a current time of 6000 give 2000.
    var actualDuration = duration
    if (!hasTtl) {
        val timeRemaining = (totalDuration - currentTime).coerceAtLeast(0L)
        actualDuration = duration.coerceAtMost(timeRemaining)
    }

    // Only the unfilled part is timed. For example, a value of 0.25 with 2000 gives 1500 ms.
    val remainingDuration = (
        (1f - (progressAnimatable.value as Number).toFloat()) * actualDuration
    ).roundToLong()

    if (remainingDuration <= 0L) {
        progressAnimatable.snapTo(1.0f)
    } else {
        // The value is capped to the Int range because `tween` takes Int milliseconds.
        val cappedDuration = remainingDuration.coerceAtMost(2147483647L)
        progressAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(
                durationMillis = cappedDuration.toInt(),
                easing = FastOutSlowInEasing
            )
        )
    }
}

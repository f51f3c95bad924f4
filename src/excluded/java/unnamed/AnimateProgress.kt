package unnamed

suspend fun animateProgress(
    currentTime: Long,
    progressAnimatable: ProgressAnimatable,
    shouldFillRemaining: Boolean,
    duration: Long,
    totalDuration: Long,
    hasTtl: Boolean,
    mutableDuration: LongState
) {
    // A new currentTime restarts progress from 0.
    if (mutableDuration.readValue() != currentTime) {
        mutableDuration.writeValue(currentTime)
        progressAnimatable.snapTo(0.0f)
    }

    if (!shouldFillRemaining) {
        return
    }

    var actualDuration = duration
    // Without a TTL, the duration is capped by the time left. For example, duration 5000, total
    // 8000 and current 6000 give 2000.
    if (!hasTtl) {
        val timeRemaining = (totalDuration - currentTime).coerceAtLeast(0L)
        actualDuration = duration.coerceAtMost(timeRemaining)
    }

    // Only the unfilled part is animated. Progress 0.25 over 2000 ms leaves 1500 ms.
    val remainingDuration = MathRounding.roundToLong(
        (1f - (progressAnimatable.currentValue() as Number).toFloat()) * actualDuration
    )

    if (remainingDuration <= 0L) {
        progressAnimatable.snapTo(1.0f)
    } else {
        // The duration is capped at Int.MAX_VALUE so toInt cannot wrap.
        val cappedDuration = remainingDuration.coerceAtMost(2147483647L)
        progressAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = AliceUtils.tweenSpec(
                durationMillis = cappedDuration.toInt(),
                easing = EasingCurves.standard
            )
        )
    }
}

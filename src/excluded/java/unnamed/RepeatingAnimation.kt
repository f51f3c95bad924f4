/*
 * Builds infinitely repeating animations from a wrapped duration animation plus a start delay. The
 * constructor rejects wrapped animations whose known duration fields are all zero, and
 * createAnimation converts the wrapped animation and stores one cycle's length and the start delay
 * in nanoseconds.
 */
package unnamed

/**
 * An animation which executes an animation specified by [animation] infinitely repeating.
 * Note: [animation] should have a non-zero duration since this is an animation repeated infinitely.
 */
class RepeatingAnimation(
    val animation: DurationAnimation,
    val easing: EasingType,
    val startDelayMs: Long
) :
    AnimationDefinition {

    init {
        // For BufferConfig a nonzero delay alone is enough; kinds not checked here always pass.
        val hasDuration = if (animation is BufferConfig) {
            animation.durationMillis != 0 || animation.delayMillis != 0
        } else if (animation is FixedDurationAnimation) {
            animation.durationMillis != 0
        } else if (animation is SnapshotBuilder) {
            animation.spec.durationMillis != 0
        } else {
            true
        }

        if (!hasDuration) {
            Checks.illegalArgument("Animation to be infinitely repeated cannot have a 0-duration")
        }
    }

    override fun createAnimation(converter: ValueConverter): RunningAnimation {
        val timed = animation.vectorize(converter)
        val running = LruCache2()
        running.animation = timed
        running.easing = this.easing
        val durationMillis = timed.getDurationMillis()
        // One cycle is delay plus duration: 100 ms delay and 300 ms duration give 400000000 ns.
        running.durationNanos = (timed.getDelayMillis() + durationMillis) * 1000000L
        running.startDelayNanos = startDelayMs * 1000000L
        ObjectHooks.onCreate()
        return running
    }

    override fun equals(other: Any?): Boolean {
        // The easing is compared by identity, the animation by equals.
        return other is RepeatingAnimation && other.animation == this.animation && other.easing === this.easing && other.startDelayMs == this.startDelayMs
    }

    override fun hashCode(): Int {
        return (animation.hashCode() * 31 + easing.hashCode()) * 31 + startDelayMs.hashCode()
    }
}

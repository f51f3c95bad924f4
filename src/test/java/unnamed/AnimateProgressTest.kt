package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableLongStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimateProgressTest {
    /** Each frame comes 16 ms after the one before. */
    private class StepClock : MonotonicFrameClock {
        var nanos = 0L
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            nanos += 16_000_000L
            return onFrame(nanos)
        }
    }

    @Test
    fun progressRestartsForANewTimeAndFillsTheRestWithinTheTimeLeft() {
        val clock = StepClock()
        runBlocking(clock) {
            val progress = Animatable(0.4f)
            val shownAt = mutableLongStateOf(-1L)
            animateProgress(1000L, progress, false, 5000L, 8000L, true, shownAt)
            assertEquals(1000L, shownAt.longValue)
            assertEquals(0f, progress.value, 0f)

            // Past its total time with no TTL, nothing is left to animate: the bar jumps to full.
            animateProgress(1000L, progress, true, 5000L, 1000L, false, shownAt)
            assertEquals(1f, progress.value, 0f)

            // Half filled, 400 ms to go: with a TTL the rest takes 200 ms; without one, only the
            // 100 ms left of the total count, so it takes 50 ms.
            progress.snapTo(0.5f)
            var start = clock.nanos
            animateProgress(1000L, progress, true, 400L, 1100L, true, shownAt)
            assertEquals(1f, progress.value, 0f)
            val withTtl = clock.nanos - start
            assertTrue("$withTtl", withTtl in 200_000_000L..240_000_000L)
            progress.snapTo(0.5f)
            start = clock.nanos
            animateProgress(1000L, progress, true, 400L, 1100L, false, shownAt)
            assertEquals(1f, progress.value, 0f)
            val withoutTtl = clock.nanos - start
            assertTrue("$withoutTtl", withoutTtl in 50_000_000L..90_000_000L)
        }
    }
}

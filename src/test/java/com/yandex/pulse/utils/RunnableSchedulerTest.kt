package com.yandex.pulse.utils

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RunnableSchedulerTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun runsOnceAfterTheFirstDelayOnlyWhileEnabled() {
        var runs = 0
        lateinit var scheduler: RunnableScheduler
        scheduler = RunnableScheduler {
            runs++
            // Still counted as scheduled while the task runs, so this queues nothing.
            scheduler.scheduleDelayed(10)
        }

        scheduler.scheduleDelayed(10)
        idle(100)
        assertEquals(0, runs)

        scheduler.enabled = true
        scheduler.scheduleDelayed(100)
        scheduler.scheduleDelayed(10)
        idle(50)
        assertEquals(0, runs)
        idle(50)
        assertEquals(1, runs)
        assertFalse(scheduler.scheduled)
        idle(100)
        assertEquals(1, runs)

        scheduler.scheduleDelayed(10)
        scheduler.cancel()
        idle(100)
        assertEquals(1, runs)
        assertFalse(scheduler.enabled)
    }
}

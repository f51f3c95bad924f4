/*
 * Drives RunnableScheduler on Robolectric's paused main looper, advancing virtual time in fixed
 * steps. The task counts its runs and reschedules itself once from within its first run.
 */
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
    fun runsAfterTheFirstDelayOnlyWhileEnabledAndMayQueueItsNextRun() {
        var runs = 0
        lateinit var scheduler: RunnableScheduler
        scheduler = RunnableScheduler {
            runs++
            // The first run queues one more run from inside the task.
            if (runs == 1) scheduler.scheduleDelayed(10)
        }

        // The scheduler starts disabled, so this request never runs.
        scheduler.scheduleDelayed(10)
        idle(100)
        assertEquals(0, runs)

        scheduler.enabled = true
        scheduler.scheduleDelayed(100)
        // Two requests in a row run once, at 100 ms rather than 10 ms, so a later request does not
        // replace one already pending.
        scheduler.scheduleDelayed(10)
        idle(50)
        assertEquals(0, runs)
        idle(50)
        assertEquals(1, runs)
        // The run queued from inside the task fires 10 ms after the first, and nothing is left
        // scheduled afterwards.
        idle(100)
        assertEquals(2, runs)
        assertFalse(scheduler.scheduled)

        scheduler.scheduleDelayed(10)
        // cancel drops the pending run and also turns enabled off.
        scheduler.cancel()
        idle(100)
        assertEquals(2, runs)
        assertFalse(scheduler.enabled)
    }
}

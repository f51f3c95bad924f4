/*
 * Checks RepeatMode's forward and backward checks against a fake queue. queueAt builds a
 * QueueState that reports a fixed current index and last index. Each assertion asks one mode
 * whether a step is allowed at the queue's start or end.
 */
package com.yandex.music.sdk.playback.conductor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.QueueState

/** RepeatMode: whether the queue can move on past its first or last item. */
@RunWith(RobolectricTestRunner::class)
class RepeatModeTest {

    private fun queueAt(current: Int, last: Int) = object : QueueState {
        override fun getCurrentIndex() = current
        override fun getLastIndex() = last
    }

    @Test
    fun repeatModeBlocksTheQueueEndsUnlessAll() {
        val atEnd = queueAt(4, 4)
        val atStart = queueAt(0, 4)

        // With current 4 and last 4 the item is the last one, so NONE refuses a forward step. ONE
        // refuses a backward step from index 0, while ALL allows a step past either end.
        assertFalse(RepeatMode.NONE.canMoveForward(atEnd))
        assertFalse(RepeatMode.ONE.canMoveBackward(atStart))
        assertTrue(RepeatMode.NONE.canMoveForward(atStart))
        assertTrue(RepeatMode.ALL.canMoveForward(atEnd))
        assertTrue(RepeatMode.ALL.canMoveBackward(atStart))
    }
}

package com.yandex.pulse.utils

import android.os.Handler
import android.os.Message

/**
 * Runs the task after a delay on the handler; at most one message, with what 0, is pending at a
 * time.
 */
class RunnableScheduler(private val task: Runnable) {

    internal var scheduled: Boolean = false
    internal var enabled: Boolean = false
    internal var pendingReset: Boolean = false

    private val handlerCallback: Handler.Callback = Handler.Callback { msg: Message ->
        // The message is no longer pending once it is handled, so the task may queue its next run
        // by calling scheduleDelayed from inside itself.
        scheduled = false
        pendingReset = true
        task.run()
        pendingReset = false
        true
    }

    private val handler: Handler = Handler(handlerCallback)

    fun cancel() {
        enabled = false
        if (scheduled) {
            scheduled = false
            handler.removeMessages(0)
        }
    }

    fun scheduleDelayed(delayMs: Long) {
        pendingReset = false
        // Does nothing until enabled is true, and repeated calls while a run is pending keep the
        // first delay.
        if (enabled && !scheduled) {
            scheduled = true
            handler.sendEmptyMessageDelayed(0, delayMs)
        }
    }
}

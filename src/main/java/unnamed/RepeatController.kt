package unnamed

import android.os.Handler

/**
 * Runs an action again and again while a button is held: each repeat runs the action and posts the
 * next one on the handler after [REPEAT_INTERVAL_MS]. With no handler nothing repeats.
 */
class RepeatController {
    var action: (() -> Unit)? = null
    var handler: Handler? = null
    lateinit var repeatTask: Runnable

    fun onRepeat() {
        action?.invoke()
        handler?.postDelayed(repeatTask, REPEAT_INTERVAL_MS)
    }

    fun stop() {
        handler?.removeCallbacks(repeatTask)
    }

    fun destroy() {
        stop()
        action = null
        handler = null
    }

    companion object {
        const val REPEAT_INTERVAL_MS = 50L
    }
}

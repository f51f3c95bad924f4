package unnamed

import android.view.Choreographer

/**
 * Batches frame callbacks on one choreographer: callers add to pendingCallbacks under lock and
 * post dispatchCallback once per frame; that frame runs every pending callback.
 */
class FrameDispatchState(val choreographer: Choreographer) {
    val lock = Any()

    val pendingCallbacks = ArrayList<Choreographer.FrameCallback>()

    var frameScheduled = false

    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            ArrayList(pendingCallbacks).also { pendingCallbacks.clear() }
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) { pendingCallbacks.remove(callback) }
    }
}

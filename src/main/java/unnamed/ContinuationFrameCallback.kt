package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation

/** Resumes continuation with what onFrame gives for the frame time, or with what it throws. */
class ContinuationFrameCallback : Choreographer.FrameCallback {
    var continuation: Continuation<*>? = null

    var onFrame: ((Long) -> Any?)? = null

    override fun doFrame(frameTimeNanos: Long) {
        @Suppress("UNCHECKED_CAST")
        (continuation as Continuation<Any?>).resumeWith(runCatching { onFrame!!(frameTimeNanos) })
    }
}

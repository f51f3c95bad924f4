/*
 * Implements Compose's frame clock by suspending until a Choreographer frame and calling onFrame
 * with the frame time. When the shared dispatcher uses the same choreographer, callbacks are
 * batched into its pending list, and a frame callback is posted only while frameScheduled is
 * unset; otherwise each call posts its own callback. Both lateinit fields must be set before the
 * first call.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock : MonotonicFrameClock {
  lateinit var choreographer: Choreographer

  lateinit var frameDispatcher: FrameDispatchState

  override suspend fun <R> withFrameNanos(
    onFrame: (Long) -> R,
  ): R {
    val dispatcher = frameDispatcher
    return suspendCancellableCoroutine { continuation ->
      val frameCallback = ContinuationFrameCallback()
      frameCallback.continuation = continuation
      frameCallback.onFrame = onFrame

      ThreadChecks.checkMainThread()
      if (dispatcher.choreographer == choreographer) {
        synchronized(dispatcher.lock) {
          dispatcher.pendingCallbacks.add(frameCallback)
          if (!dispatcher.frameScheduled) {
            dispatcher.frameScheduled = true
            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
          }
        }
        // On cancellation the callback is removed from whichever path it was queued on.
        continuation.invokeOnCancellation {
          dispatcher.removeFrameCallback(frameCallback)
        }
      } else {
        choreographer.postFrameCallback(frameCallback)
        continuation.invokeOnCancellation {
          choreographer.removeFrameCallback(frameCallback)
        }
      }
    }
  }
}

/*
 * awaitCurrentKey returns at once if currentKey is set, otherwise it suspends until a listener
 * sees it set. safeOpaqueState wraps a snapshot as an OpaqueState, or returns null when either
 * lookup yields null.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.chrome.browser.android.tab_serializer.TabSerializer

suspend fun StateStore2.awaitCurrentKey() {
    if (currentKey != null) {
        return
    }

    suspendCancellableCoroutine<Unit> {
        lateinit var listener: StateListener
        listener = StateListener {
            // The listener unsubscribes before resuming, so it resumes at most once.
            if (currentKey != null && it.isActive) {
                unsubscribe(listener)
                it.resume(Unit)
            }
        }
        it.invokeOnCancellation {
            unsubscribe(listener)
        }
        subscribe(listener)
    }
}

fun OfflinePage.safeOpaqueState(w: TabSerializationContext): TabSerializer.OpaqueState? {
    val state = `do`() ?: return null
    val snapshot = state.snapshot() ?: return null
    return TabSerializer.OpaqueState(snapshot.buffer(), snapshot.version(), snapshot.length())
}

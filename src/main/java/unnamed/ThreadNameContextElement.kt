package unnamed

import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ThreadNameContextElement :
    AbstractCoroutineContextElement(ThreadNameContextElement.Key), kotlinx.coroutines.ThreadContextElement<String> {

    /**
     * Renames a background thread and returns its previous name; the main thread is left as is.
     */
    override fun updateThreadContext(context: CoroutineContext): String {
        // On the main thread the name is left as is; restoreThreadContext skips that thread too, so the empty
        // string is never applied.
        return if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ""
        } else {
            Thread.currentThread().name.also {
                // The old name comes back through restoreThreadContext, so the prefix does not build up across
                // resumes.
                Thread.currentThread().name = "YandexAds.Coroutine # $it"
            }
        }
    }

    /**
     * Restores the thread name returned by [updateThreadContext].
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) return
        Thread.currentThread().name = oldState
    }

    override fun toString(): String {
        return "CoroutineScopeName(${"YandexAds.Coroutine"})"
    }

    companion object Key : CoroutineContext.Key<ThreadNameContextElement>
}

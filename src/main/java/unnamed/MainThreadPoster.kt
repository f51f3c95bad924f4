/*
 * Runs a runnable at once on the main thread; from other threads it is posted to a lazily obtained
 * Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadPoster(val handlerHolder: Lazy<*>) {

    fun post2(runnable: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            runnable.run()
        } else {
            (handlerHolder.value as Handler).post(runnable)
        }
    }
}

package unnamed

import android.os.Looper

/**
 * Checks that code runs on the main (UI) thread; verify and check are probes that mark a point a
 * build may watch, and this build watches none of them.
 */
object ThreadChecks {
    private fun requireMain() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }

    @JvmStatic fun assertMainThread() = requireMain()

    @JvmStatic fun assertUiThread() = requireMain()

    @JvmStatic fun assertOnUiThread() = requireMain()

    @JvmStatic fun ensureMainThread() = requireMain()

    @JvmStatic fun checkMainThread() = requireMain()

    @JvmStatic fun checkThread() = requireMain()

    @JvmStatic fun verify() {
    }

    @JvmStatic fun check() {
    }
}

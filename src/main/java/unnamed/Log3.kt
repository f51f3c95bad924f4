package unnamed

import android.util.Log

/**
 * Error log of listener registries: a listener's throwable and where it was thrown.
 */
object Log3 {
    @JvmStatic
    fun error(throwable: Throwable, where: String) {
        Log.e("Log3", where, throwable)
    }
}

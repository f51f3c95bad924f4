package unnamed

import android.util.Log

/**
 * Writes the code's log lines to the Android log.
 */
object LogHelper {

    /** Logs message followed by value at the given priority; tag defaults to "LogHelper". */
    @JvmStatic
    fun log(message: String, value: Any?, priority: Int, tag: String?, error: Throwable?) {
        Log.println(priority, tag ?: "LogHelper", message + value + (error?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}

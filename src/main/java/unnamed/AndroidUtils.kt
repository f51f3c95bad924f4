package unnamed

import android.os.Handler
import android.os.Looper

object AndroidUtils {
    /** A handler on the main thread's looper. */
    @JvmStatic
    fun mainHandler(): Handler = Handler(Looper.getMainLooper())
}

package unnamed

import android.content.Context
import android.util.Log

/**
 * Stand-in for the pay buttons' analytics service, whose reporting server is not part of the
 * program: each event is written to the Android log.
 */
class ButtonAnalytics {

    /** The reporter of one context's buttons. */
    class Reporter(private val packageName: String) {
        fun log(event: ButtonAnalyticsEvent, params: Map<String, Any?>?) {
            Log.i(TAG, "$packageName: $event" + (params?.let { " $it" } ?: ""))
        }
    }

    fun of(context: Context): Reporter = Reporter(context.packageName)

    companion object {
        private const val TAG = "YPayButton"

        @JvmField
        val instance = ButtonAnalytics()
    }
}

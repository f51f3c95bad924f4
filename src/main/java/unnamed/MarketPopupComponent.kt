package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import io.appmetrica.analytics.AppMetrica

/**
 * The scope of one market popup (MarketPopupActivity): its session, which reports what becomes of
 * the store link, and the opener that the link is handed to.
 */
class MarketPopupComponent(activity: Activity) {
    private val session = Session()
    private val opener = UriOpener()

    fun session(): Session = session

    fun uriOpener(): UriOpener = opener

    /** One popup's session: when it started, its handler, and its events. */
    class Session {
        val startTimeMillis: Long = System.currentTimeMillis()
        val handler: Any = PopupHandler(Looper.getMainLooper())
        private val reporter = Reporter()

        fun reporter(): Reporter = reporter

        /** The link came without a target or no app could open it. */
        fun reportNotHandled(url: String) {
            reporter.reportEvent("adsk_store_intent_not_handled", EventParams.of(Pair("url", url)))
        }
    }

    /** Reports the popup's events to the app's analytics. */
    class Reporter {
        fun reportEvent(name: String, params: Map<String, Any?>) {
            AppMetrica.reportEvent(name, params)
        }
    }

    /** Opens a link in the app that handles it; the popup finishes when that app returns (request 1033). */
    class UriOpener {
        fun open(activity: Activity, uri: Uri, source: Int): UriHandleResult {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(activity.packageManager) == null) {
                return UriHandleResult.NOT_HANDLED
            }
            activity.startActivityForResult(intent, 1033)
            return UriHandleResult.HANDLED
        }
    }
}

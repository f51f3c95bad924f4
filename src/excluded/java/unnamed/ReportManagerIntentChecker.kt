/*
 * Decides whether an intent should be handled. Only intents whose data URI uses the report-manager
 * scheme qualify. Their URI is then offered in turn to a button handler, a deep-link matcher and
 * up to three optional handlers, and the first one that accepts it settles the answer as true.
 */
package unnamed

import android.content.Intent

class ReportManagerIntentChecker {
    lateinit var urlMatcher: BottomBarButtonHandler
    lateinit var deepLinkMatcher: DeepLinkMatcher
    lateinit var firstHandler: ActionHolder3
    lateinit var secondHandler: ActionHolder3
    lateinit var thirdHandler: ActionHolder3

    fun shouldHandleIntent(intent: Intent?): Boolean {
        if (intent != null && isReportManagerIntent(intent)) {
            val uri = intent.data
            if (uri != null) {
                // The order is significant because evaluation short-circuits: once an earlier
                // matcher returns true, the later handlers never see the URI, and an absent
                // optional handler is skipped without calling get.
                return urlMatcher.handleButtonTap(uri) ||
                    deepLinkMatcher.matches(uri) ||
                    (firstHandler.isPresent() && (firstHandler.get() as PrimaryUriHandler).handle(uri)) ||
                    (secondHandler.isPresent() && (secondHandler.get() as SecondaryUriHandler).handle(uri)) ||
                    (thirdHandler.isPresent() && (thirdHandler.get() as ProtectUriHandler).handle(uri))
            }
        }

        return false
    }

    companion object {
        fun isReportManagerIntent(intent: Intent): Boolean {
            return intent.data?.scheme == "report-manager"
        }
    }
}

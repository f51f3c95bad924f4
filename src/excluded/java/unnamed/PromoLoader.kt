/*
 * Loads promo data through collaborators that are assigned after construction; any lateinit field
 * read before it is set throws UninitializedPropertyAccessException. requestPromo either answers
 * its callback at once with false or launches a check in scope that reports later. loadDivContent
 * goes from the current session to a promo link and then to div content, reporting parse errors as
 * it goes. fetchPromoContent wraps a content response. Both suspend loaders return null as soon as
 * a step yields nothing.
 */
package unnamed

import android.net.Uri
import com.yandex.browser.YandexBrowserMainActivity
import org.chromium.base.JniOnceCallback

class PromoLoader {
    lateinit var activity: YandexBrowserMainActivity
    lateinit var sessionHolder: SessionHolder
    lateinit var promoApi: PromoApi
    lateinit var divContentApi: DivContentApi
    lateinit var analytics: PromoAnalytics
    lateinit var contentApi: PromoContentApi
    lateinit var logger: PromoLogger
    lateinit var scope: PromoScope
    lateinit var networkState: NetworkState
    lateinit var settings: PromoSettings
    lateinit var resources: PromoResources
    lateinit var clock: PromoClock
    lateinit var callbacks: PromoCallbacks

    /**
     * The callback is answered here only on the early exit; otherwise it is handed to both the
     * launched task and the completion handler.
     */
    fun requestPromo(callback: JniOnceCallback<Boolean>, collaboratorCallback: (Any?) -> Any?) {
        val session = sessionHolder.current as Session?

        if (session != null && session.subscription.isExpired() || networkState.isUnavailable()) {
            callback.onResult(java.lang.Boolean.FALSE)
            return
        }

        val check = PromoCheckTask(collaboratorCallback, this, null, 23)
        CoroutineBuilders.launch(scope, null, null, CallbackTask(check, callback, null, 16), 3)
            .onCompletion(CompletionCallback(12, callback))
    }

    suspend fun loadDivContent(
        sessionId: String,
        promoId: String,
        promoCode: String,
    ): PromoDivData? {
        // A current session is required; the nullable cast turns a missing one into a null result
        // rather than a crash.
        sessionHolder.current as Session? ?: return null
        // The safe cast means any result that is not a PromoLink also yields null.
        val link = promoApi.loadAsync(promoId) as? PromoLink ?: return null
        val result = divContentApi.load(link.url()) as DivLoadResult

        // A load error is reported but does not end the method, so content that is still present
        // is returned.
        val error = result.error()
        if (error != null) {
            val details = mapOf("reason" to error.name.lowercase())
            val cause = result.cause()
            if (!LogSettings.isDisabled()) {
                details.toString()
            }
            ErrorReports.report(
                "domain_promo",
                "domain_promo_error",
                "Failed to parse div content",
                null,
                ErrorDetails(details, cause, promoId, 2),
            )
        }

        // With no content the result is null, whether or not an error was reported above.
        val content = result.content() ?: return null
        return PromoDivData(sessionId, promoCode, content.data())
    }

    suspend fun fetchPromoContent(
        promoKey: String,
        promoId: String,
        promoCode: String,
        orderId: Int,
        promoUrl: String?,
    ): PromoContentData? {
        // Without a promoUrl no open-URI action is built, and the fetch gets a null callback.
        val promoUri: Uri? = promoUrl?.let(Uri::parse)
        val callback = promoUri?.let { OpenUriAction(this, it, 24) }
        val response = contentApi.fetch(promoId, promoCode, orderId, callback) as PromoContentResponse? ?: return null

        return PromoContentData(promoKey, response)
    }
}

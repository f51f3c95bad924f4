/*
 * Asks the SDK for a deferred app link, suspending until the DeeplinkCallback given the
 * continuation resumes it, then logs and returns the link's target URI.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.suspendCancellableCoroutine

class DeferredDeeplinkFetcher(val context: Context) {
    suspend fun fetchDeferredDeeplink(): Uri? {
        // If the SDK is not initialized, no request is made.
        if (!FacebookSdk.isInitialized()) return null
        val data = suspendCancellableCoroutine<AppLinkData?> { continuation ->
            val callback = DeeplinkCallback()
            callback.continuation = continuation
            ObjectHooks.afterInit()
            val applicationId = FacebookSdk.getApplicationId()
            AppLinkData.fetchDeferredAppLinkData(context, applicationId, callback)
        }
        // Missing data and a missing target URI both return null, with nothing logged.
        val link = data?.targetUri ?: return null
        AppLog.tag("main").event("fb deferred deeplink received", mapOf("url" to link.toString()))
        return link
    }
}

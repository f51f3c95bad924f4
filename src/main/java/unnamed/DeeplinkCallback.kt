package unnamed

import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The Facebook SDK's completion handler for DeferredDeeplinkFetcher: resumes the waiting fetch
 * with the deferred app link data (null when there is none).
 */
class DeeplinkCallback : AppLinkData.CompletionHandler {
    @JvmField
    var continuation: CancellableContinuation<AppLinkData?>? = null

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        continuation?.resume(appLinkData)
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine

class DeferredDeeplinkFetcher(val context: Context) {
    suspend fun fetchDeferredDeeplink(): Uri? {
        // Returns null without suspending when the SDK is not initialized.
        if (!SdkState.initialized.get()) return null
        val data = suspendCancellableCoroutine<DeferredLinkData?> { continuation ->
            val callback = DeeplinkCallback()
            callback.continuation = continuation
            ObjectHooks.afterInit()
            ArgumentChecks.notNull(context, "context")
            val applicationId = SdkState.applicationId()
            val applicationContext = context.applicationContext
            val executor = SdkState.executor()
            val task = DeeplinkFetchTask(2)
            task.applicationContext = applicationContext
            task.applicationId = applicationId
            task.callback = callback
            ObjectHooks.afterInit()
            // The coroutine stays suspended until the callback holding the continuation resumes
            // it.
            executor.execute(task)
        }
        // Missing data or a missing target both give null, and nothing is logged.
        val link = data?.targetUri ?: return null
        AppLog.tag("main").event("fb deferred deeplink received", mapOf("url" to link.toString()))
        return link
    }
}

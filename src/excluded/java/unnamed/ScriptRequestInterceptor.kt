/*
 * Serves a named script to a WebView. A request whose URL has scriptName as its last path segment
 * gets a text/javascript response containing the script as UTF-8 bytes; any other request gets
 * null. Source kind 21 loads the script by awaiting a coroutine, and any other kind reads it from
 * a ScriptHolder.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream
import kotlin.coroutines.EmptyCoroutineContext

class ScriptRequestInterceptor(
    @JvmField val scriptName: String,
    @JvmField val source: ScriptSource
) : RequestInterceptor {

    override fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        if ((if (url != null) url.lastPathSegment else null) == scriptName) {
            val target = source.target
            val script: String?
            when (source.kind.toInt()) {
                21 -> {
                    val provider = target as ScriptProvider
                    val loader = com.yandex.passport.internal.ui.domik.identifier.b(provider, null, 12.toByte())
                    script = CoroutineBridges.blockingAwait(EmptyCoroutineContext, loader) as String?
                }
                else -> script = (target as ScriptHolder).script
            }
            // A null or empty script also yields null, so only a non-empty script produces a
            // response.
            if (script != null && script.length != 0) {
                val stream = ByteArrayInputStream(script.toByteArray(Charsets.UTF_8))
                return WebResourceResponse("text/javascript", "UTF-8", stream)
            }
        }
        return null
    }
}

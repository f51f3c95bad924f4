/*
 * Receives deep-link results and, for found links, forwards retargeting click data as conversion
 * data, opens the link value and passes it to the link handler. Flags are read by getBooleanFlag,
 * which tries the link's own string value, then a query parameter of the deep-link value, then a
 * query parameter of the URL-decoded "link" value, and defaults to false. Deferred links go to the
 * event logger's navigator unless bypass_deferred is set and a blocking background check returns
 * false. Every other link launches a VIEW intent.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import java.net.URLDecoder
import java.util.LinkedHashMap
import kotlin.text.Charsets
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

class DeepLinkHandler2(
    val linkHandler: PlayableMapper,
    val conversionListener: ConversionDataHandler,
    val eventLogger: DeferredLinkHandler,
    val intentFactory: BrowserIntentFactory,
    val appContext: Context,
    val deferredStore: ActionHolder3
) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        // Any status other than FOUND is ignored entirely.
        if (result.status == DeepLinkResult.Status.FOUND) {
            val deepLink = result.deepLink
            if (getBooleanFlag(deepLink, "is_retargeting")) {
                val clickEvent = deepLink.clickEvent
                val map = LinkedHashMap<String, Any>(clickEvent.length())
                val it = clickEvent.keys()
                while (it.hasNext()) {
                    val key = it.next() as String
                    val value = clickEvent.get(key)
                    // Nested objects and arrays are dropped and scalars are stored as strings,
                    // e.g. {"a":1,"b":{"c":2}} becomes {a="1"}.
                    if (value is JSONObject || value is JSONArray) continue
                    map[key] = value.toString()
                }
                conversionListener.onConversionDataSuccess(map)
            }
            // Without a deep-link value nothing is opened and the link handler is not called,
            // though retargeting data may already have been sent.
            val uriString = deepLink.deepLinkValue ?: return
            val bypassDeferred = getBooleanFlag(deepLink, "bypass_deferred")
            // A failed check counts as true, so the deferred handling is kept
            val shouldBypass = bypassDeferred && !runCatching {
                // Blocks the calling thread until the background task finishes, and its result is
                // cast to Boolean.
                runBlocking(BackgroundTask(1).apply { payload = this@DeepLinkHandler2 }) as Boolean
            }.getOrDefault(true)
            // A null isDeferred counts as not deferred and takes the intent path.
            if (deepLink.isDeferred() == true && !shouldBypass) {
                val uri = Uri.parse(uriString)
                // A string that parses without a scheme is not opened, but it still reaches the
                // link handler below.
                if (uri.scheme != null) {
                    eventLogger.navigator.open(uri)
                }
            } else {
                val uri = Uri.parse(uriString)
                if (uri.scheme != null) {
                    val intent = intentFactory.createIntent()
                        .setData(uri)
                        .setAction("android.intent.action.VIEW")
                    val options = LaunchOptions(false)
                    BlendModeMapper.launch(appContext, intent, options)
                }
            }
            // Runs after both the deferred and the direct path.
            linkHandler.handle(uriString)
        }
    }

    companion object {

        @JvmStatic
        fun getBooleanFlag(deepLink: DeepLink, key: String): Boolean {
            // Each source accepts only the exact strings "true" or "false"; anything else, such as
            // "yes" or "TRUE", falls through to the next source.
            deepLink.getStringValue(key)?.let { value ->
                value.toBooleanStrictOrNull()?.let { return it }
            }
            deepLink.deepLinkValue?.let { value ->
                parseBooleanParam(value, key)?.let { return it }
            }
            deepLink.getStringValue("link")?.let { linkParam ->
                val decoded = runCatching {
                    // A malformed escape makes decode throw, which is caught and skips this
                    // source.
                    URLDecoder.decode(linkParam, Charsets.UTF_8.name())
                }.getOrNull()
                if (decoded != null) {
                    parseBooleanParam(decoded, key)?.let { return it }
                }
            }
            return false
        }

        @JvmStatic
        fun parseBooleanParam(link: String, key: String): Boolean? {
            // Returns null when the key is absent, when the value is not exactly true or false, or
            // when parsing throws.
            return runCatching {
                Uri.parse(link).getQueryParameter(key)?.let { it.toBooleanStrictOrNull() }
            }.getOrNull()
        }
    }
}

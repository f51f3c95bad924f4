/*
 * Routes URL loads for a web view. loadUrl returns false for the base URL or when the N.ZO check
 * on the URL passes. Every other URL is recorded as pending and sent to the page loader as a
 * request that opens in the app, with the base URL as referrer. The base URL is the current page
 * entry's URL, or N.O's URL when there is none, with UTM and attach-menu parameters added.
 */
package unnamed

import J.N
import android.net.Uri
import kotlin.Lazy
import kotlin.Pair
import org.chromium.url.GURL

class UtmWebViewController : WebErrorListener, UrlLoader, RequestConfigurer {

    lateinit var webViewLoader: PageLoader
    lateinit var primaryUrlSource: ObjectHolder
    lateinit var fallbackUrlSource: ObjectHolder
    lateinit var attachMenuSource: TargetHolder
    lateinit var baseUrlProvider: Lazy<*>
    /**
     * Last URL handed to the loader; onError drops errors whose description equals it.
     */
    var pendingUrl: String? = null

    override fun configureRequest(
        request: NavigationRequest,
    ) {
        request.setOpenInApp(true)
        request.referrerUrl = this.baseUrl
        request.source = "alice.webview"
    }

    override fun onError(code: Int, description: String?) {
        // Code 1 and errors for the pending URL are dropped; others go to the primary listener if
        // it is set.
        if (code == 1) return
        if (description == pendingUrl) return
        (primaryUrlSource.value as WebErrorListener?)?.onError(code, description)
    }

    override fun loadUrl(
        url: String,
    ): Boolean {
        if (url == baseUrl || N.ZO(0, GURL(url))) {
            return false
        } else {
            pendingUrl = url
            val loadRequest = NavigationRequest(Uri.parse(url))
            configureRequest(loadRequest)
            webViewLoader.load(loadRequest)
            return true
        }
    }

    /**
     * Computed on every read, so each request gets the current page URL.
     */
    val baseUrl: String
        get() {
            val pageHost = fallbackUrlSource.value as PageHost?
            (pageHost?.content as? WebPageContent)?.let { page ->
                page.navigation().currentEntry()?.url?.let { url ->
                    return addUtmParams(url)
                }
            }
            val url = (N.O(0) as GURL).e()
            return addUtmParams(url)
        }

    fun addUtmParams(
        url: String,
    ): String {
        val uri = Uri.parse(url)
        val params = attachMenuSource.target as SearchAppParams
        val map = MapFactory.create(
            Pair("utm_source", "search_app"),
            Pair("utm_campaign", params.session.campaign()),
            Pair("utm_to", "bottomsheet"),
            Pair("utm_content", params.content),
            Pair("attach_menu", if (params.attachMenu) "1" else null),
        )
        // Entries with null values are dropped, so attach_menu appears only when attachMenu is
        // true.
        return UriUtils.appendQueryParameters(uri, map.filterValues { it != null }).toString()
    }
}

/*
 * Mutable description of a network request: URL, method, flags, headers, an optional body,
 * redirect and cookie options, timeout, incognito mode and a delegate. Equality compares all
 * fifteen fields, while hashing and toString also fold in a fixed same-site cookie value that has
 * no field.
 */
package unnamed

import java.nio.ByteBuffer

class RequestConfig {

    @JvmField
    var url: String? = null

    @JvmField
    var method = 0

    @JvmField
    var loadFlags = 0

    /**
     * Compared with Map equality, so two configs match when their header maps hold the same
     * entries, whatever the map implementation.
     */
    @JvmField
    var headers: Map<*, *>? = null

    @JvmField
    var bodyContentType: String? = null

    /**
     * ByteBuffer equality and hashing cover only the remaining bytes from position to limit, so
     * moving the buffer's position changes equals and hashCode results.
     */
    @JvmField
    var bodyBuffer: ByteBuffer? = null

    @JvmField
    var stopOnRedirect = false

    @JvmField
    var takeRedirectHeaders = false

    @JvmField
    var collectFinalRequestMetadata = false

    @JvmField
    var allowHttpErrorResults = false

    @JvmField
    var allowCookiesFromBrowser = false

    @JvmField
    var omitCredentials = false

    @JvmField
    var timeoutMs = 0

    @JvmField
    var isIncognito = false

    @JvmField
    var delegate: RequestDelegate? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is RequestConfig) {
            // delegate is compared with equals, so separately created delegates match only if the
            // delegate type defines value equality.
            return url == other.url && method == other.method && loadFlags == other.loadFlags && headers == other.headers && bodyContentType == other.bodyContentType && bodyBuffer == other.bodyBuffer && stopOnRedirect == other.stopOnRedirect && takeRedirectHeaders == other.takeRedirectHeaders && collectFinalRequestMetadata == other.collectFinalRequestMetadata && allowHttpErrorResults == other.allowHttpErrorResults && allowCookiesFromBrowser == other.allowCookiesFromBrowser && omitCredentials == other.omitCredentials && timeoutMs == other.timeoutMs && isIncognito == other.isIncognito && delegate == other.delegate
        }

        return false
    }

    override fun hashCode(): Int {
        // url, headers and bodyContentType must be non-null for hashing, while bodyBuffer and
        // delegate may be null and then hash as 0.
        var result = url!!.hashCode()
        // Ints are added directly and booleans through Boolean.hashCode, which gives 1231 for true
        // and 1237 for false. Each step multiplies the running value by 31, and Int overflow wraps
        // around.
        result = 31 * result + method
        result = 31 * result + loadFlags
        result = 31 * result + headers!!.hashCode()
        result = 31 * result + bodyContentType!!.hashCode()
        result = 31 * result + (bodyBuffer?.hashCode() ?: 0)
        result = 31 * result + stopOnRedirect.hashCode()
        result = 31 * result + takeRedirectHeaders.hashCode()
        result = 31 * result + collectFinalRequestMetadata.hashCode()
        result = 31 * result + allowHttpErrorResults.hashCode()
        // attachSameSiteCookies is always true
        result = 31 * result + true.hashCode()
        result = 31 * result + allowCookiesFromBrowser.hashCode()
        result = 31 * result + omitCredentials.hashCode()
        result = 31 * result + timeoutMs
        result = 31 * result + isIncognito.hashCode()
        return 31 * result + (delegate?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RequestConfig(url=" + url + ", method=" + method + ", loadFlags=" + loadFlags + ", headers=" + headers + ", bodyContentType=" + bodyContentType + ", bodyBuffer=" + bodyBuffer + ", stopOnRedirect=" + stopOnRedirect + ", takeRedirectHeaders=" + takeRedirectHeaders + ", collectFinalRequestMetadata=" + collectFinalRequestMetadata + ", allowHttpErrorResults=" + allowHttpErrorResults + ", attachSameSiteCookies=true, allowCookiesFromBrowser=" + allowCookiesFromBrowser + ", omitCredentials=" + omitCredentials + ", timeoutMs=" + timeoutMs + ", isIncognito=" + isIncognito + ", delegate=" + delegate + ')'
    }
}

/*
 * Describes a request by context, uri, optional cache TTL and body.
 */
package unnamed

import android.net.Uri

class FlexRequest(val context: FlexContext, val uri: Uri, val cacheTtl: Long?, val body: String?) {

    /**
     * Ignores cacheTtl and body, so two requests with the same context and uri are equal even when
     * their bodies differ; hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexRequest) return false
        if (context != other.context) return false
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode() + context.hashCode() * 31
    }

    override fun toString(): String {
        return "FlexRequest(context=$context, uri=$uri, body=$body, cacheTtl=$cacheTtl)"
    }
}

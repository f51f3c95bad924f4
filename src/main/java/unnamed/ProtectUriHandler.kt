/*
 * Routes URIs with host protect to ProtectService, passing the last path segment as the request
 * name and the query parameters as a map. Returns true when the URI was handed over and false
 * otherwise.
 */
package unnamed

import android.net.Uri

class ProtectUriHandler(val handler: ProtectService) {
    public fun handle(uri: Uri): Boolean {
        // At most one segment plus a non-null last segment means exactly one segment. Host protect
        // with path /scan?id=7 yields scan and {id=7}, while path /a/b is rejected.
        if ((uri.host == "protect") && (uri.pathSegments.size <= 1)) {
            val lastPathSegment: String? = uri.lastPathSegment
            if (lastPathSegment != null) {
                val set: Set<String> = uri.queryParameterNames
                val capacity = CapacityMath.capacityFor(CollectionsUtil.sizeOrDefault(set, 10))
                val destination = LinkedHashMap<String, String>(
                    if (capacity < 16) 16 else capacity
                )

                var value: String

                val it = set.iterator()
                while (it.hasNext()) {
                    val name = it.next()
                    // A null value is recorded as unknown. For a repeated name getQueryParameter
                    // returns only the first value, and the map keeps the iteration order of the
                    // names.
                    value = uri.getQueryParameter(name) ?: "unknown"
                    destination[name] = value
                }

                handler.handleRequest(lastPathSegment, destination)
                return true
            }
        }
        return false
    }
}

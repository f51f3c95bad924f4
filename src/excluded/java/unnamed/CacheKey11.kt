package unnamed

import org.json.JSONObject

class CacheKey11(val namespace: String?, val identifier: String?) : JsonConvertible, Serializable3 {

    var cachedHash: Int? = null  // Cache for hash

    // Check equality based on namespace and identifier
    fun sameKeyAs(other: CacheKey11?): Boolean {
        return other != null && namespace == other.namespace && identifier == other.identifier
    }

    // Hash based on the class, the namespace and the identifier
    override fun stableHash(): Int {
        // Both fields are vals, so the hash is computed once and reused.
        cachedHash?.let { return it }
        // The parts are added, so swapping namespace and identifier gives the same hash. A null
        // part counts as 0.
        val hash = CacheKey11::class.hashCode() +
                (namespace?.hashCode() ?: 0) + (identifier?.hashCode() ?: 0)
        cachedHash = hash
        return hash
    }

    // Convert to JSON using AppGraph
    override fun toJson(): JSONObject {
        return (AppGraph.components.keyJsonSerializer.value as KeyJsonSerializer)
            .serialize(AppGraph.controller, this)
    }
}

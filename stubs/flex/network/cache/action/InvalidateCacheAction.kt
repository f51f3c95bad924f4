// Replaces the flex feed framework (flex.*, not served): the action InvalidateCacheAction.
package flex.network.cache.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** A server-driven action; it holds its parameters as they came, as JSON. */
class InvalidateCacheAction(val params: JsonObject) {
    /** The cache entry to drop ("key"). */
    val key: String? = params["key"]?.jsonPrimitive?.contentOrNull

    companion object {
        fun serializer(): KSerializer<InvalidateCacheAction> = JsonActionSerializer("flex.network.cache.action.InvalidateCacheAction", ::InvalidateCacheAction) { it.params }
    }
}

// Replaces the flex feed framework (flex.*, not served): the action DeferredDecodingAction.
package flex.feature.deferreddecoded

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DeferredDecodingAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DeferredDecodingAction> = JsonActionSerializer("flex.feature.deferreddecoded.DeferredDecodingAction", ::DeferredDecodingAction) { it.params }
    }
}

// Replaces the flex feed framework (flex.*, not served): the action RemoteAction.
package flex.core.action.remote

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RemoteAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RemoteAction> = JsonActionSerializer("flex.core.action.remote.RemoteAction", ::RemoteAction) { it.params }
    }
}

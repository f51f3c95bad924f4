// Replaces the flex feed framework (flex.*, not served): the action RemoteDeeplinkAction.
package flex.feature.deeplinks.actions

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RemoteDeeplinkAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RemoteDeeplinkAction> = JsonActionSerializer("flex.feature.deeplinks.actions.RemoteDeeplinkAction", ::RemoteDeeplinkAction) { it.params }
    }
}

// Replaces the flex feed framework (flex.*, not served): the action RedirectAction.
package flex.feature.document.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RedirectAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RedirectAction> = JsonActionSerializer("flex.feature.document.action.RedirectAction", ::RedirectAction) { it.params }
    }
}

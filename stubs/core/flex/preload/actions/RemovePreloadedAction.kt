// Replaces the flex feed framework (core.flex.*, not served): the action RemovePreloadedAction.
package core.flex.preload.actions

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RemovePreloadedAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RemovePreloadedAction> = JsonActionSerializer("core.flex.preload.actions.RemovePreloadedAction", ::RemovePreloadedAction) { it.params }
    }
}

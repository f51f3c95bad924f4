// Replaces the flex feed framework (core.flex.*, not served): the action PreloadAction.
package core.flex.preload.actions

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class PreloadAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<PreloadAction> = JsonActionSerializer("core.flex.preload.actions.PreloadAction", ::PreloadAction) { it.params }
    }
}

// Replaces the flex feed framework (flex.*, not served): the action BlockExecutorAction.
package flex.feature.deeplinks.actions

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class BlockExecutorAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<BlockExecutorAction> = JsonActionSerializer("flex.feature.deeplinks.actions.BlockExecutorAction", ::BlockExecutorAction) { it.params }
    }
}

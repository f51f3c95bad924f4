// Replaces the flex feed framework (flex.*, not served): the action EnableSectionScrollAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class EnableSectionScrollAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<EnableSectionScrollAction> = JsonActionSerializer("flex.feature.sections.action.EnableSectionScrollAction", ::EnableSectionScrollAction) { it.params }
    }
}

// Replaces the flex feed framework (flex.*, not served): the action DisableSectionScrollAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class DisableSectionScrollAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<DisableSectionScrollAction> = JsonActionSerializer("flex.feature.sections.action.DisableSectionScrollAction", ::DisableSectionScrollAction) { it.params }
    }
}

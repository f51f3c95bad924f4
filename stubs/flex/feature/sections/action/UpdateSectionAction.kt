// Replaces the flex feed framework (flex.*, not served): the action UpdateSectionAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class UpdateSectionAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<UpdateSectionAction> = JsonActionSerializer("flex.feature.sections.action.UpdateSectionAction", ::UpdateSectionAction) { it.params }
    }
}

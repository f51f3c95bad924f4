// Replaces the flex feed framework (flex.*, not served): the action RemoveSectionsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class RemoveSectionsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<RemoveSectionsAction> = JsonActionSerializer("flex.feature.sections.action.RemoveSectionsAction", ::RemoveSectionsAction) { it.params }
    }
}

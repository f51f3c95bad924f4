// Replaces the flex feed framework (flex.*, not served): the action ReloadLabeledSectionsAction.
package flex.feature.sections.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ReloadLabeledSectionsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ReloadLabeledSectionsAction> = JsonActionSerializer("flex.feature.sections.action.ReloadLabeledSectionsAction", ::ReloadLabeledSectionsAction) { it.params }
    }
}

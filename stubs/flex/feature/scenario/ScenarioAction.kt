// Replaces the flex feed framework (flex.*, not served): the action ScenarioAction.
package flex.feature.scenario

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ScenarioAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ScenarioAction> = JsonActionSerializer("flex.feature.scenario.ScenarioAction", ::ScenarioAction) { it.params }
    }
}

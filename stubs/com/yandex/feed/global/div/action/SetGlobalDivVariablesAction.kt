// Replaces the maker's feed actions (com.yandex.feed, no registry serves it): the action SetGlobalDivVariablesAction.
package com.yandex.feed.global.div.action

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class SetGlobalDivVariablesAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<SetGlobalDivVariablesAction> = JsonActionSerializer("com.yandex.feed.global.div.action.SetGlobalDivVariablesAction", ::SetGlobalDivVariablesAction) { it.params }
    }
}

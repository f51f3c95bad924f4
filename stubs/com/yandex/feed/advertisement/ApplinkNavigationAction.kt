// Replaces the maker's feed actions (com.yandex.feed, no registry serves it): the action ApplinkNavigationAction.
package com.yandex.feed.advertisement

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ApplinkNavigationAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ApplinkNavigationAction> = JsonActionSerializer("com.yandex.feed.advertisement.ApplinkNavigationAction", ::ApplinkNavigationAction) { it.params }
    }
}

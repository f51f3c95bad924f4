// Replaces the maker's feed actions (com.yandex.feedsdk, no registry serves it): the action SendAnalyticsAction.
package com.yandex.feedsdk.actions.internal

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class SendAnalyticsAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<SendAnalyticsAction> = JsonActionSerializer("com.yandex.feedsdk.actions.internal.SendAnalyticsAction", ::SendAnalyticsAction) { it.params }
    }
}

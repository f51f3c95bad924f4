// Replaces the maker's feed actions (com.yandex.feedsdk, no registry serves it): the action ShareAction.
package com.yandex.feedsdk.actions.share

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ShareAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ShareAction> = JsonActionSerializer("com.yandex.feedsdk.actions.share.ShareAction", ::ShareAction) { it.params }
    }
}

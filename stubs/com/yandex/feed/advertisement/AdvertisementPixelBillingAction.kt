// Replaces the maker's feed actions (com.yandex.feed, no registry serves it): the action AdvertisementPixelBillingAction.
package com.yandex.feed.advertisement

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class AdvertisementPixelBillingAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<AdvertisementPixelBillingAction> = JsonActionSerializer("com.yandex.feed.advertisement.AdvertisementPixelBillingAction", ::AdvertisementPixelBillingAction) { it.params }
    }
}

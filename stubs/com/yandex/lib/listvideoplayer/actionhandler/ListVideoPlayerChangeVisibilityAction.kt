// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action ListVideoPlayerChangeVisibilityAction.
package com.yandex.lib.listvideoplayer.actionhandler

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListVideoPlayerChangeVisibilityAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListVideoPlayerChangeVisibilityAction> = JsonActionSerializer("com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerChangeVisibilityAction", ::ListVideoPlayerChangeVisibilityAction) { it.params }
    }
}

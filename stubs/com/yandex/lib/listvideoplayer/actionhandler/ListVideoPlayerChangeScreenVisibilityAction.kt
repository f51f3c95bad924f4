// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action ListVideoPlayerChangeScreenVisibilityAction.
package com.yandex.lib.listvideoplayer.actionhandler

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListVideoPlayerChangeScreenVisibilityAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListVideoPlayerChangeScreenVisibilityAction> = JsonActionSerializer("com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerChangeScreenVisibilityAction", ::ListVideoPlayerChangeScreenVisibilityAction) { it.params }
    }
}

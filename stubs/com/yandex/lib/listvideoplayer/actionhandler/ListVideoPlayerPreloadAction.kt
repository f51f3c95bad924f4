// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action ListVideoPlayerPreloadAction.
package com.yandex.lib.listvideoplayer.actionhandler

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListVideoPlayerPreloadAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListVideoPlayerPreloadAction> = JsonActionSerializer("com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerPreloadAction", ::ListVideoPlayerPreloadAction) { it.params }
    }
}

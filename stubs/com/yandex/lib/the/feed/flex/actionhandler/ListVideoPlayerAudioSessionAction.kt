// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action ListVideoPlayerAudioSessionAction.
package com.yandex.lib.the.feed.flex.actionhandler

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListVideoPlayerAudioSessionAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListVideoPlayerAudioSessionAction> = JsonActionSerializer("com.yandex.lib.the.feed.flex.actionhandler.ListVideoPlayerAudioSessionAction", ::ListVideoPlayerAudioSessionAction) { it.params }
    }
}

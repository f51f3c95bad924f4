// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action ListVideoPlayerBugReportAction.
package com.yandex.lib.listvideoplayer.actionhandler

import flex.JsonActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** A server-driven action; it holds its parameters as they came, as JSON. */
class ListVideoPlayerBugReportAction(val params: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ListVideoPlayerBugReportAction> = JsonActionSerializer("com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerBugReportAction", ::ListVideoPlayerBugReportAction) { it.params }
    }
}

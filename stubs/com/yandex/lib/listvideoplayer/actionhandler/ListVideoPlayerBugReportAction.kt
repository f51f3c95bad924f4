// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action that reports a video
// player's bug: the message to show, its button's label and text, and the address the button opens.
package com.yandex.lib.listvideoplayer.actionhandler

import kotlinx.serialization.Serializable

@Serializable
class ListVideoPlayerBugReportAction(
    @JvmField val url: String? = null,
    @JvmField val message: String? = null,
    @JvmField val label: String? = null,
    @JvmField val actionText: String? = null,
)

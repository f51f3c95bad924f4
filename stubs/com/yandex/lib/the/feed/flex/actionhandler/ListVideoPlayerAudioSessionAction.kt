// Replaces the maker's feed actions (com.yandex.lib, no registry serves it): the action that sets up a video
// player's audio: whether other apps go quiet, and the variable that tells whether the sound is on.
package com.yandex.lib.the.feed.flex.actionhandler

import kotlinx.serialization.Serializable

@Serializable
class ListVideoPlayerAudioSessionAction {
    @JvmField
    var muteOtherApps: Boolean = false

    @JvmField
    var soundOnVariableName: String? = null
}

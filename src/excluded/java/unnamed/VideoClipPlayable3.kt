/*
 * A playable for a video clip restored from remote connect metadata. It exposes no track, uses its
 * playback info as the default config and returns the connect metadata as its store.
 * createRestored builds a RestoredPlayback from that same metadata.
 */
package unnamed

import ru.yandex.music.data.audio.Track
import ru.yandex.music.data.audio.VideoClip

class VideoClipPlayable3(val playbackInfo: PlayableInfo, val connectSource: YnisonRemotePlayableMeta, val videoClip: VideoClip) :
    BaseSettingsProvider() {
    override val track: Track?
        get() = null
    override val defaultConfig: BasePlayableInfo
        get() = playbackInfo

    override fun createStore(): YnisonRemotePlayableMeta {
        return connectSource
    }

    fun createRestored(): RestoredPlayback {
        // A null description makes both key parts fall back on their own: one becomes an IdFactory
        // id with the prefix "restored" and the other becomes ItemBase's default id.
        return RestoredPlayback(connectSource.playbackInfo, NavigationPlaybackKey(connectSource.description ?: IdFactory.withPrefix("restored"), connectSource.description ?: ItemBase.defaultId()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal to this
        // class.
        if (other?.javaClass != VideoClipPlayable3::class.java) return false
        val that = other as VideoClipPlayable3
        return playbackInfo == that.playbackInfo &&
            connectSource == that.connectSource &&
            videoClip == that.videoClip &&
            playableId() == that.playableId()
    }

    override fun hashCode(): Int {
        // Combines the playback info value, connect source, clip and playable id, using the usual
        // factor of 31.
        var result = playbackInfo.value.hashCode()
        result = result * 31 + connectSource.hashCode()
        result = result * 31 + videoClip.hashCode()
        result = result * 31 + playableId().hashCode()
        return result
    }

    override fun toString(): String {
        // The label says VideoClipPlayable and leaves out playbackInfo.
        return "VideoClipPlayable(playableId=${PlayableId.describe(playableId())}, connectSource=$connectSource, videoClip=$videoClip)"
    }
}

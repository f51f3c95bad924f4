/*
 * Narrows a base playback error handler so that it accepts an error only when the base handler
 * does and the playback uses primary-type DRM at the default security level. It also exposes two
 * settable fields as its source and entry list.
 */
package unnamed

import ru.yandex.video.m3.data.DrmParameters
import ru.yandex.video.m3.data.PlaybackParameters
import ru.yandex.video.m3.player.PlaybackException
import ru.yandex.video.m3.player.drm.DrmSecurityLevel

class DrmPlaybackFilter(
    i: Int,
) : BaseList(i) {
    /**
     * Null parameters or missing DRM parameters make the result false, but the base check still
     * runs first.
     */
    override fun canHandle(
        e: PlaybackException,
        parameters: PlaybackParameters?
    ): Boolean {

        val drmParameters: DrmParameters? = parameters?.drmParameters
        val isDefaultDrm = drmParameters != null
                && drmParameters.drmPlaybackType == DrmPlaybackTypes.PRIMARY
                && drmParameters.drmSecurityLevel == DrmSecurityLevel.Default
        return super.canHandle(e, parameters) && isDefaultDrm
    }

    override fun source(): ComposeHelpers2? {
        return playbackSource
    }

    override fun entries(): List<*>? {
        return entryList
    }

    var entryList: List<*>? = null

    var playbackSource: PlaybackSource? = null
}

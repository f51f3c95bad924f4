/*
 * Relays changes of one radio playback property to every listener of the owner's queue controller,
 * with the property fixed by kind9 at construction. bindPair gets the previous and new values,
 * casts both to the kind's type and notifies only when they differ. The first constructor tracks
 * repeat mode starting from NONE, and the third tracks playback actions starting from the given
 * holder. The second accepts any kind with a null start value.
 */
package unnamed

import com.yandex.music.sdk.playback.conductor.RepeatMode
import com.yandex.music.sdk.radio.RadioPlaybackActions
import com.yandex.music.sdk.radio.currentstation.Station

class RadioChangeNotifier : ResultHolder2 {
    val owner: RadioPlaybackAdapter
    val kind9: Byte

    constructor(owner: RadioPlaybackAdapter) : super(RepeatMode.NONE) {
        this.owner = owner
        kind9 = 3
    }

    constructor(owner: RadioPlaybackAdapter, kind: Byte) : super(null) {
        this.owner = owner
        kind9 = kind
    }

    constructor(holder: RadioPlaybackActions?, owner: RadioPlaybackAdapter) : super(holder) {
        this.owner = owner
        kind9 = 2
    }

    override fun bindPair(previous: Any?, fresh: Any?) {
        when (kind9.toInt()) {
            0 -> {
                val fresh = fresh as Station?
                if ((previous as Station?) != fresh && fresh != null) {
                    for (listener in owner.queueController.listeners) {
                        listener.playStation(fresh)
                    }
                }
            }

            1 -> {
                val fresh = fresh as PlaybackMessage?
                if ((previous as PlaybackMessage?) != fresh && fresh != null) {
                    for (listener in owner.queueController.listeners) {
                        listener.dispatchMessage(fresh)
                    }
                }
            }

            2 -> {
                val fresh = fresh as RadioPlaybackActions?
                if ((previous as RadioPlaybackActions?) != fresh) {
                    for (listener in owner.queueController.listeners) {
                        listener.dispatchActions(fresh)
                    }
                }
            }

            else -> {
                val fresh = fresh as RepeatMode?
                if ((previous as RepeatMode?) !== fresh) {
                    for (listener in owner.queueController.listeners) {
                        listener.setRepeatMode(fresh)
                    }
                }
            }
        }
    }
}

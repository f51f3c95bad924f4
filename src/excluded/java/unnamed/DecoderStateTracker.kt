/*
 * Keeps the latest video and audio decoder records and pushes each change to observers. An
 * initialization event replaces the record for its track type. The new record holds the decoder
 * name, an incremented init count and the matching codec's hardware flag. A reuse event only bumps
 * the reuse count. Every change then goes through notifyObservers. All three lateinit properties
 * must be set before any event arrives, or reading them throws.
 */
package unnamed

import ru.yandex.video.m3.data.MediaCodecReuseLog
import ru.yandex.video.m3.data.MediaCodecSelectorLog
import ru.yandex.video.m3.player.tracks.TrackType

internal class DecoderStateTracker : DecoderEventListener {
    lateinit var observers: ObserverList<DecoderInfoObserver>
    lateinit var videoInfo: DecoderInfo
    lateinit var audioInfo: DecoderInfo

    override fun onVideoDecoderReused(eventTime: DecoderEventTime?, log: MediaCodecReuseLog?) {
        // A null reusedCount stays null, because the safe call skips inc().
        videoInfo = videoInfo.copy(reusedCount = videoInfo.reusedCount?.inc())
        notifyObservers { it.videoDecoderState.update(null, videoInfo) }
    }

    override fun onAudioDecoderReused(eventTime: DecoderEventTime?, log: MediaCodecReuseLog?) {
        audioInfo = audioInfo.copy(reusedCount = audioInfo.reusedCount?.inc())
        notifyObservers { it.audioDecoderState.update(null, audioInfo) }
    }

    override fun onDecoderInitialized(
        type: TrackType, decoderName: String?, log: MediaCodecSelectorLog?
    ) {
        // With no log, or no entry with exactly that name, the hardware flag becomes null.
        val codecLog = log?.codecsInfo?.firstOrNull { it.name == decoderName }

        if (type == TrackType.Video) {
            // A null init count counts as zero, so the first initialization records 1.
            videoInfo = DecoderInfo(
                decoderName, (videoInfo.initCount ?: 0) + 1, codecLog?.hardwareAccelerated
            )
            notifyObservers { it.videoDecoderState.update(null, videoInfo) }
        }

        if (type == TrackType.Audio) {
            audioInfo = DecoderInfo(
                decoderName, (audioInfo.initCount ?: 0) + 1, codecLog?.hardwareAccelerated
            )
            notifyObservers { it.audioDecoderState.update(null, audioInfo) }
        }
    }

    // Snapshot mode walks the snapshot, otherwise a locked copy; failures are logged either way.
    private inline fun notifyObservers(action: (DecoderInfoObserver) -> Unit) {
        val observers = observers
        if (observers.isSnapshotMode) {
            for (observer in observers.snapshot) {
                runCatching { action(observer) }
                    .exceptionOrNull()
                    ?.let { AppLogger.tree.e(it, "notifyObservers") }
            }
        } else {
            // Observers run on a copy outside the lock; the hash set drops duplicates and ignores
            // registration order.
            val copy = synchronized(observers.lock) { observers.items().toHashSet() }
            for (observer in copy) {
                runCatching { action(observer) }
                    .exceptionOrNull()
                    ?.let { AppLogger.tree.e(it, "notifyObservers") }
            }
        }
    }
}
